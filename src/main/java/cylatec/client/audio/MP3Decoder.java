/*
 * Steps through an MP3 one frame at a time for callers. open attaches a Bitstream; readFrame
 * decodes the next frame into buffer and fills samples, realSamples and channels; closeFrame
 * releases the frame and zeroes those fields; close shuts the stream. Both frame methods do
 * nothing until open has been called or after close.
 */
package cylatec.client.audio;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;
import javazoom.jl.player.AudioDevice;

public class MP3Decoder {
	
	public final Decoder decoder = new Decoder();
	public Bitstream stream;
	public SampleBuffer buffer;
	public Header h;
	public int samples = 0;
	public int realSamples = 0;
	public int channels = 0;
	
	boolean open = false;
	
	public MP3Decoder() {}
	
	public void open(Bitstream stream) {
		this.stream = stream;
		this.open = true;
	}
	
	public void close() {
		open = false;
		h = null;
		buffer = null;
		channels = 0;
		realSamples = 0;
		samples = 0;
		try {
			stream.close();
		}
		catch(Throwable e) {
			e.printStackTrace();
		}
	}
	
	public void openAudio(AudioDevice audio) {
		try {
			audio.open(decoder);
		}
		catch(Throwable e) {
			e.printStackTrace();
		}
	}
	
	public void readFrame() {
		if(!open) return;
		try {
			this.h = stream.readFrame();
			if(h != null) {
				buffer = (SampleBuffer)decoder.decodeFrame(h, stream);
				realSamples = buffer.getBufferLength();
				channels = buffer.getChannelCount();
				// samples counts per channel: a stereo frame with 2304 shorts gives realSamples
				// 2304, channels 2, samples 1152.
				samples = realSamples / channels;
			}
			else {
				buffer = null;
				channels = 0;
				realSamples = 0;
				samples = 0;
			}
		}
		catch(Throwable e) {
			e.printStackTrace();
		}
	}
	
	public void closeFrame() {
		if(!open) return;
		stream.closeFrame();
		h = null;
		buffer = null;
		channels = 0;
		realSamples = 0;
		samples = 0;
	}
}
