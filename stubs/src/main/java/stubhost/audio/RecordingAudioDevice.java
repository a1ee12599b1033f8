/**
 * Part of the stand-in host, not a stand-in for a game class: a JLayer AudioDevice for a run with no
 * sound device. It keeps every sample written to it instead of playing it, and a write takes as long
 * as playing its samples would (a real device blocks the same way once its line is full), so a player
 * thread runs at the pace it would in the game. install() makes JLayer's system FactoryRegistry hand
 * out these devices in place of its Java Sound ones.
 */
package stubhost.audio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.AudioDevice;
import javazoom.jl.player.AudioDeviceBase;
import javazoom.jl.player.AudioDeviceFactory;
import javazoom.jl.player.FactoryRegistry;
import javazoom.jl.player.JavaSoundAudioDeviceFactory;

public class RecordingAudioDevice extends AudioDeviceBase
{
	/** Every device the factory made, in order. */
	public static final List<RecordingAudioDevice> DEVICES = Collections.synchronizedList(new ArrayList<RecordingAudioDevice>());

	/** Playback speed for the pacing: 1 is real time, 0 or less writes without waiting. */
	public static volatile float speed = 1.0F;

	private short[] samples = new short[4096];
	private int length;
	/** The number of write calls. */
	public int writes;
	/** Set by close(). */
	public volatile boolean closed;
	/** From the decoder at the first write: output channels and frequency. */
	public int channels;
	public int frequency;
	private long clock;

	/** Makes JLayer's system registry create only recording devices. */
	public static void install()
	{
		FactoryRegistry registry = FactoryRegistry.systemRegistry();
		registry.removeFactoryType(JavaSoundAudioDeviceFactory.class);
		registry.addFactory(new Factory());
	}

	@Override
	protected void writeImpl(short[] buf, int offs, int len) throws JavaLayerException
	{
		Decoder decoder = getDecoder();
		synchronized (this)
		{
			if (channels == 0 && decoder != null)
			{
				channels = decoder.getOutputChannels();
				frequency = decoder.getOutputFrequency();
			}
			if (length + len > samples.length)
			{
				short[] grown = new short[Math.max(samples.length * 2, length + len)];
				System.arraycopy(samples, 0, grown, 0, length);
				samples = grown;
			}
			System.arraycopy(buf, offs, samples, length, len);
			length += len;
			writes++;
		}
		pace(len);
	}

	/** Waits until the samples written so far would have played. An interrupt is kept for the caller, not acted on. */
	private void pace(int len)
	{
		float s = speed;
		if (s <= 0.0F || channels <= 0 || frequency <= 0)
		{
			return;
		}
		long now = System.nanoTime();
		if (clock < now)
		{
			clock = now;
		}
		clock += (long)((double)len / channels / frequency * 1.0E9D / s);
		boolean interrupted = false;
		long wait;
		while ((wait = clock - System.nanoTime()) > 0L)
		{
			try
			{
				Thread.sleep(wait / 1000000L, (int)(wait % 1000000L));
			}
			catch (InterruptedException e)
			{
				interrupted = true;
			}
		}
		if (interrupted)
		{
			Thread.currentThread().interrupt();
		}
	}

	@Override
	protected void closeImpl()
	{
		closed = true;
	}

	/** The interleaved samples written so far. */
	public synchronized short[] getSamples()
	{
		short[] copy = new short[length];
		System.arraycopy(samples, 0, copy, 0, length);
		return copy;
	}

	/** The number of interleaved samples written so far. */
	public synchronized int getLength()
	{
		return length;
	}

	/** Milliseconds of sound written so far. */
	@Override
	public synchronized int getPosition()
	{
		return channels <= 0 || frequency <= 0 ? 0 : (int)((long)length / channels * 1000L / frequency);
	}

	public static class Factory extends AudioDeviceFactory
	{
		@Override
		public AudioDevice createAudioDevice() throws JavaLayerException
		{
			RecordingAudioDevice device = new RecordingAudioDevice();
			DEVICES.add(device);
			return device;
		}
	}
}
