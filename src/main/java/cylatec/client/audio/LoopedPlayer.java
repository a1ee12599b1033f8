package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.AudioDevice;
import javazoom.jl.player.FactoryRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

/**
 * Plays a looping MP3 sound
 * asynchronously in 1 or 2 threads
 */
@SideOnly(Side.CLIENT)
public class LoopedPlayer extends Thread {
	
	public final ResourceLocation resource;
	
	public final int loopStart, loopEnd;
	
	public MP3Decoder decoder;
	
	private AudioDevice audio;
	
	public volatile boolean closed = false;
	
	public boolean complete = false;
	
	public volatile boolean paused = false;

	public int samples = 0;
	
	public final SoundCategory category;
	
	public final GameSettings settings;
	
	public float volume = 1.0f;
	
	public LoopedPlayer(ResourceLocation loc, int loopStart, int loopEnd, SoundCategory category) throws IOException, JavaLayerException {
		resource = loc;
		this.loopStart = loopStart;
		this.loopEnd = loopEnd;
		this.category = category;
		settings = Minecraft.func_71410_x().field_71474_y;
		this.setName("looping "+loc.toString());
	}
	
	public void pause() {
		paused = true;
	}
	
	public void unpause() {
		paused = false;
	}
	
	/**
	 * Read and write errors end the thread after printing the stack trace. end() is called then as
	 * well, so the device and decoders are closed and closed is set.
	 */
	@Override
	public void run() {
		try {
			samples = 0;
			decoder = new MP3Decoder();
			play(loopEnd);
			while(!closed) {
				this.play(loopStart, loopEnd);
			}
			end();
		}
		catch(JavaLayerException e) {
			e.printStackTrace();
			end();
		}
		catch(IOException e) {
			e.printStackTrace();
			end();
		}
	}
	
	public Bitstream getNewStream() throws IOException {
		return new Bitstream(Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b());
	}
	
	public void closeAudio() {
		if(decoder != null)
			decoder.close();
	}

	public void end() {
		closed = true;
		closeAudio();
		if(audio != null) {
			audio.close();
			audio = null;
		}
		// A finder still seeking closes its own decoder once ended is set, because the player will
		// not take it over. One that has already finished is closed here.
		if(finder != null) {
			finder.ended = true;
			if(finder.complete) finder.decoder.close();
		}
	}
	
	/**
	 * Opens a fresh audio device and stream and plays from the first frame. It also starts a
	 * LoopFinder so the first loop pass can begin without seeking.
	 */
	public boolean play(int end) throws JavaLayerException, IOException {
		decoder.openAudio(audio = FactoryRegistry.systemRegistry().createAudioDevice());
		decoder.open(getNewStream());
		decoder.readFrame();
		samples = 0;
		finder = new LoopFinder(this);
		boolean ret = true;
		while(ret) {
			ret = decodeFrame(end);
		}
		if(audio != null) {
			complete = !closed;
			closeAudio();
		}
		return ret;
	}
	
	public LoopFinder finder;
	
	/**
	 * If the finder finishes before wait() runs, the thread's interrupt status is still set. So
	 * wait() returns at once and no wakeup is lost.
	 */
	public boolean play(int start, int end) throws JavaLayerException, IOException {
		// the LoopFinder interrupts this thread once it is complete. An interrupt left over from an
		// earlier finder also ends wait(), so complete is checked again after each wakeup.
		while(!finder.complete)try {
			synchronized(this) {
				wait();
			}
		}catch(InterruptedException e) {}
		// Takes over the finder's decoder, which sits on the frame that crosses loopStart. samples
		// is the per-channel count before that frame, so the pass resumes without rereading
		// skipped frames.
		samples = finder.samples;
		decoder = finder.decoder;
		// Reuses the audio device opened by the first pass.
		decoder.openAudio(audio);
		// Starts seeking for the next pass at once, while this pass plays.
		finder = new LoopFinder(this);
		boolean ret;
		while(ret = decodeFrame(start, end)){}
		if(audio != null) {
			complete = !closed;
			closeAudio();
		}
		return ret;
	}
	
	/**
	 * start and end are per-channel sample positions, and buffer indices are interleaved. Example:
	 * prevSamp 1000, start 1100, stereo gives sampleStart 200. With end 1500 and a 1152-sample
	 * frame, samples is 2152, so sampleEnd is (1500-1000)*2 = 1000.
	 */
	protected boolean decodeFrame(int start, int end) throws JavaLayerException {
		try 
		{
			if (audio == null)
				return false;
			
			if (decoder.h == null)
				return false;

			int prevSamp = samples;
			
			if(samples >= end) {
				decoder.closeFrame();
				return false;
			}
			
			// skip blank frames from the Bitstream
			// without adding them to the sample count or writing
			// anything to the audio device
			if(decoder.samples == 0) {
				decoder.closeFrame();
				decoder.readFrame();
				return true;
			}
				
			samples += decoder.samples;
			
			if(samples < start) {
				decoder.closeFrame();
				decoder.readFrame();
				return true;
			}

			// Pausing holds this thread in 10 ms sleeps. Closing also releases it. An interrupt here
			// is only a LoopFinder finishing.
			while(paused && !closed) try {
				sleep(10);
			}catch(InterruptedException e) {}
			
			if(audio != null) 
			{
				// Effective gain is category times per-player volume times master, with master
				// applied only once for MASTER sounds. The cast to short truncates toward zero.
				float volume = settings.func_151438_a(category) * this.volume;
				if(category != SoundCategory.MASTER)
					volume *= settings.func_151438_a(SoundCategory.MASTER);
				
				int sampleStart = 0;
				int sampleEnd = decoder.realSamples;
				
				// cut off the start if this frame contains data
				// from before our start sample, or the end if this
				// frame contains data from after our end sample
				if(prevSamp < start) {
					sampleStart = (start-prevSamp) * decoder.channels;
				}
				if(samples > end) {
					sampleEnd = (end-prevSamp) * decoder.channels;
				}
				
				short[] scaled = new short[sampleEnd-sampleStart];
				short[] decoded = decoder.buffer.getBuffer();
				
				int j = 0;
				for(int i = sampleStart;i<sampleEnd;++i) {
					scaled[j++] = (short)(decoded[i] * volume);
				}
				
				audio.write(scaled, 0, j);
			}
			
			decoder.closeFrame();
			decoder.readFrame();
			return true;
		}
		catch (RuntimeException ex) {throw new JavaLayerException("Exception decoding audio frame", ex);}
	}
	
	/**
	 * Same as the two-argument form, but with no start trimming. Every frame before end is played
	 * from its first value.
	 */
	protected boolean decodeFrame(int end) throws JavaLayerException {
		try 
		{
			if (audio == null)
				return false;
	
			if (decoder.h == null)
				return false;
			
			int prevSamp = samples;
	
			if(prevSamp >= end) {
				decoder.closeFrame();
				return false;
			}
	
			if(decoder.samples == 0) {
				decoder.closeFrame();
				decoder.readFrame();
				return true;
			}
	
			samples += decoder.samples;
			
			while(paused && !closed) try {
				sleep(10);
			}catch(InterruptedException e) {}
			
			if(audio != null) 
			{
				float volume = settings.func_151438_a(category) * this.volume;
				if(category != SoundCategory.MASTER)
					volume *= settings.func_151438_a(SoundCategory.MASTER);
				
				int sampleEnd = decoder.realSamples;
				
				if(samples > end) {
					sampleEnd = (end-prevSamp) * decoder.channels;
				}
				
				short[] scaled = new short[sampleEnd];
				short[] decoded = decoder.buffer.getBuffer();
				
				int j = 0;
				for(int i = 0;i<sampleEnd;++i) {
					scaled[j++] = (short)(decoded[i] * volume);
				}
				
				audio.write(scaled, 0, j);
			}
			
			decoder.closeFrame();
			decoder.readFrame();
			return true;
		}
		catch (RuntimeException ex) {throw new JavaLayerException("Exception decoding audio frame", ex);}
	}
	
	/**
	 * Separate thread that finds where the sound loops
	 */
	public static class LoopFinder extends Thread {
		
		public final int loopStart;
		
		public volatile boolean complete = false;
		
		public int samples = 0;
		
		public MP3Decoder decoder = new MP3Decoder();
		
		public final LoopedPlayer player;
		
		public volatile boolean ended = false;
		
		public LoopFinder(LoopedPlayer player) throws IOException {
			loopStart = player.loopStart;
			decoder.open(player.getNewStream());
			this.player = player;
			start();
		}
		
		@Override
		public void run() {
			// Stops at loopStart, at end of stream or when ended is set. It always marks itself
			// complete and interrupts the player so a waiting play(start, end) resumes.
			try{while(decodeFrame(loopStart)&&!ended);}catch(JavaLayerException e) {e.printStackTrace();}
			complete = true;
			player.interrupt();
			if(ended) decoder.close();
		}
		
		protected boolean decodeFrame(int start) throws JavaLayerException {
			try 
			{
				decoder.readFrame();
				if(decoder.h == null)return false;
				int newSamples = samples+decoder.samples;
				// The crossing frame is left unclosed so the player can play it. samples keeps the
				// count before it.
				if(newSamples >= start)return false;
				samples = newSamples;
				decoder.closeFrame();
				return true;
			}
			catch (RuntimeException ex) {throw new JavaLayerException("Exception decoding audio frame", ex);}
		}
	}
}
