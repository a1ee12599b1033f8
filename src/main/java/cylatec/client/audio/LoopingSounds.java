/*
 * Loads looping MP3 definitions from every resource domain's loops.xml into SOUNDS, keyed as
 * "domain:tagname", with each key holding one or more LoopingSoundInfo entries. playSound picks
 * one entry at random, builds a LoopedPlayer from it, starts that thread and records it in
 * PLAYING. update, stopAll, pauseAll and resumeAll then act on PLAYING. loadInfos has to run
 * before playSound can find anything, and rerunning it replaces every earlier entry.
 */
package cylatec.client.audio;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javazoom.jl.decoder.JavaLayerException;

import cylatec.Main;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LoopingSounds {
	
	/**
	 * All of the loaded LoopingSound items.
	 */
	public static final HashMap<String, LoopingSoundInfo[]> SOUNDS = new HashMap<String, LoopingSoundInfo[]>();
	
	/**
	 * Holds the players started by playSound; update drops the closed ones, and stopAll ends and
	 * clears all of them.
	 */
	public static final LinkedList<LoopedPlayer> PLAYING = new LinkedList<LoopedPlayer>();
	
	public static void update() {
		// Iterates a copy, so removing from the LinkedList inside the loop cannot break the
		// iteration.
		for(LoopedPlayer player : PLAYING.toArray(new LoopedPlayer[0])) {
			if(player.closed) {
				PLAYING.remove(player);
			}
		}
	}
	
	public static void stopAll() {
		// end() does not touch PLAYING, so iterating the list directly here is fine before it is
		// cleared.
		for(LoopedPlayer player : PLAYING) {
			player.end();
		}
		PLAYING.clear();
	}
	
	public static void pauseAll() {
		for(LoopedPlayer player : PLAYING) {
			player.pause();
		}
	}
	
	public static void resumeAll() {
		for(LoopedPlayer player : PLAYING) {
			player.unpause();
		}
	}
	
	/**
	 * Returns null for an unknown name or an empty array; with three infos, Math.random()*3
	 * truncates to index 0, 1 or 2.
	 */
	private static LoopingSoundInfo getRandomSound(String name) {
		LoopingSoundInfo[] infos = SOUNDS.get(name);
		if(infos == null||infos.length == 0)
			return null;
		if(infos.length == 1)
			return infos[0];
		return infos[(int)(Math.random()*infos.length)];
	}

	/**
	 * Plays a single looping MP3 resource with the given
	 * name. If there are multiple sounds associated with
	 * the name, one will be played at random.
	 * @param name The name of the sound to play
	 * @return the LoopedPlayer being played
	 */
	public static LoopedPlayer playSound(String name) {
		LoopingSoundInfo info = getRandomSound(name);
		if (info == null) {
			Main.logger.error("could not play empty or nonexistent sound: "+name);
			return null;
		}
		// getSound returns a new, unstarted player, or null if building it threw.
		LoopedPlayer player = info.getSound();
		if(player == null) {
			Main.logger.error("could not play missing loop resource: "+name+": "+info.loc.toString());
		}
		else {
			player.start();
			PLAYING.add(player);
		}
		return player;
	}
	
	/**
	 * Loads all of the infos out of the resource packs
	 * by looking for "loops.xml" in every resource domain
	 */
	public static void loadInfos() {
		// Clearing first means sounds removed from the packs disappear on reload instead of
		// lingering.
		SOUNDS.clear();
		IResourceManager manager = Minecraft.func_71410_x().func_110442_L();
		@SuppressWarnings("unchecked")
		Set<String> domains = manager.func_135055_a();
		for(String domain : domains) {
			@SuppressWarnings("unchecked")
			List<IResource> resources = new LinkedList<IResource>();
			try {
				// Fetches every copy of loops.xml the manager has for this domain; any IOException
				// from the lookup skips the whole domain silently.
				resources = manager.func_135056_b(new ResourceLocation(domain, "loops.xml"));
				for(IResource res : resources) {
					try {
						// Each copy is parsed on its own; a sound tag repeated in a later copy
						// overwrites the earlier entry through SOUNDS.put.
						addInfos(res.func_110527_b(), domain);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}catch(IOException e) {}
		}
	}
	
	/**
	 * Each child element of the root is a sound whose tag name is the key, with an optional
	 * category attribute. Its child elements each name one MP3 through their text, with optional
	 * start and end sample attributes.
	 */
	public static void addInfos(InputStream in, String domain)throws IOException {
		Document doc = ClientUtil.readXML(in);
		if(doc == null)throw new IOException("Unable to read XML document, or not valid XML");
		Element root = doc.getDocumentElement();
		NodeList nodes = root.getChildNodes();
		Node n;
		String str;
		Element sound,loop;
		NodeList loops;
		ArrayList<LoopingSoundInfo> infos = new ArrayList<LoopingSoundInfo>();
		for(int i = 0; i < nodes.getLength(); ++i) {
			n = nodes.item(i);
			if(n instanceof Element) {
				sound = (Element)n;
				String name = sound.getTagName();
				SoundCategory category = SoundCategory.MASTER;
				if(sound.hasAttribute("category")) {
					boolean matched = false;
					str = sound.getAttribute("category");
					for(int j = 0; j < SoundCategory.values().length; ++j) {
						SoundCategory cat = SoundCategory.values()[j];
						// The attribute is compared as written, so it must already be lower case
						// to match; a mismatch prints a message and keeps MASTER.
						if(cat.func_147155_a().toLowerCase(Locale.ENGLISH).equals(str)) {
							category = cat;
							matched = true;
							break;
						}
					}
					if(matched == false) {
						System.err.println("Invalid sound category: "+str);
					}
				}
				loops = sound.getChildNodes();
				for(int j = 0; j < loops.getLength(); ++j) {
					n = loops.item(j);
					if(n instanceof Element) {
						loop = (Element)n;
						str = loop.getFirstChild().getNodeValue();
						// For example, text "intro" in domain mc3 becomes mc3:loops/intro.mp3.
						ResourceLocation res = new ResourceLocation(domain,"loops/"+str+".mp3");
						// The end default of Integer.MAX_VALUE is never reached by the sample
						// count, so playback then runs until the stream has no more frames.
						int loopStart = 0, loopEnd = Integer.MAX_VALUE;
						if(loop.hasAttribute("start")) {
							str = loop.getAttribute("start");
							try{
								// A negative value is reset to the default; unparsable text keeps
								// the default; both cases print a message.
								loopStart = Integer.parseInt(str); 
								if(loopStart < 0) {
									System.err.println("invalid integer: "+str); 
									loopStart = 0;
								}
							}catch(Throwable t) { System.err.println("invalid integer: "+str);}
						}
						if(loop.hasAttribute("end")) {
							str = loop.getAttribute("end");
							try{
								loopEnd = Integer.parseInt(str); 
								if(loopEnd < 0) {
									System.err.println("invalid integer: "+str); 
									loopEnd = Integer.MAX_VALUE;
								}
							}catch(Throwable t) { System.err.println("invalid integer: "+str);}
						}
						infos.add(new LoopingSoundInfo(res, loopStart, loopEnd, category));
					}
				}
				// toArray copies the list, so clearing it for the next sound leaves the stored
				// array intact.
				SOUNDS.put(domain+":"+name, infos.toArray(new LoopingSoundInfo[infos.size()]));
				infos.clear();
			}
		}
	}
	
	public static class LoopingSoundInfo {
		
		public final ResourceLocation loc;
		
		public final int loopStart, loopEnd;
		
		public final SoundCategory category;

		private LoopingSoundInfo(ResourceLocation loc, int loopStart, int loopEnd, SoundCategory category) {
			this.loc = loc;
			this.loopStart = loopStart;
			this.loopEnd = loopEnd;
			this.category = category;
		}
		
		/**
		 * Builds a fresh player each call, because one thread can only be started once.
		 */
		public LoopedPlayer getSound() {
			try {
				return new LoopedPlayer(loc, loopStart, loopEnd, category);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JavaLayerException e) {
				e.printStackTrace();
			}
			return null;
		}
	}
}
