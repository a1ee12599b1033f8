package cylatec.utils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.lwjgl.util.vector.Matrix4f;
import org.lwjgl.util.vector.Vector3f;
import org.w3c.dom.Document;

import cylatec.init.MC3Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Client-side helpers: XML reading for the sound loops, the morph balls' roll, the aimed pose with
 * the arm cannon, and the music the server overrides.
 */
@SideOnly(Side.CLIENT)
public class ClientUtil
{
	/**
	 * The music the server asks this client to play, as a sound name; null for the game's own
	 * choice.
	 */
	public static String overrideMusic = null;

	/** The music types made for override names, so each name makes its type only once. */
	private static final HashMap<String, MusicTicker.MusicType> MUSIC = new HashMap<String, MusicTicker.MusicType>();

	/**
	 * The distance from a morph ball's centre to the ground it rolls on, in blocks; a roll over a
	 * distance d turns the ball by d / BALL_RADIUS radians.
	 */
	public static final float BALL_RADIUS = 0.4078125F;

	/**
	 * Keyed by profile UUID. Entries are dropped only when no world is loaded, so a player who
	 * leaves keeps an entry until then.
	 */
	private static final HashMap<UUID, BallRot> BALLS = new HashMap<UUID, BallRot>();

	/**
	 * A ball's rotation at the start of the last tick, and the turn it made during that tick.
	 */
	private static class BallRot
	{
		Matrix4f prev = new Matrix4f();
		Vector3f axis = new Vector3f(1F, 0F, 0F);
		float angle = 0F;
	}

	/**
	 * Parses the stream as an XML document; null when it can't be read or isn't valid XML.
	 */
	public static Document readXML(InputStream in)
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		catch(Exception e)
		{
			return null;
		}
	}

	/**
	 * The rotation of the player's morph ball, between the last two ticks by partial. A player
	 * whose ball never rolled gets no rotation.
	 */
	public static Matrix4f getBallRot(UUID player, float partial)
	{
		BallRot rot = BALLS.get(player);
		// A new LWJGL Matrix4f is the identity, so a ball seen before any tick is drawn unturned.
		if(rot == null) return new Matrix4f();
		// Only the last tick's turn is scaled by partial; every earlier turn is already folded
		// into prev.
		Matrix4f turn = new Matrix4f().rotate(rot.angle * partial, rot.axis);
		return Matrix4f.mul(turn, rot.prev, null);
	}

	/**
	 * Rolls each player's ball by the ground it covered this tick: the turn is about the
	 * horizontal axis across the motion, by the distance over the radius. Called once per client
	 * tick.
	 */
	public static void updateBallRots()
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Without a world every entry is forgotten, so the next session starts with unturned
		// balls.
		if(mc.field_71441_e == null)
		{
			BALLS.clear();
			return;
		}
		for(Object o : mc.field_71441_e.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer)o;
			UUID id = player.func_146103_bH().getId();
			BallRot rot = BALLS.get(id);
			if(rot == null)
			{
				rot = new BallRot();
				BALLS.put(id, rot);
			}
			// The turn finished last tick becomes part of the start rotation.
			rot.prev = Matrix4f.mul(new Matrix4f().rotate(rot.angle, rot.axis), rot.prev, null);
			double dx = player.field_70165_t - player.field_70169_q;
			double dz = player.field_70161_v - player.field_70166_s;
			double dis = Math.sqrt(dx * dx + dz * dz);
			// Under 1.0E-4 blocks of horizontal movement the axis would divide by almost zero, so
			// the old axis stays and only the angle goes to zero.
			if(dis > 1.0E-4D)
			{
				// (dz, 0, -dx) / dis is the unit horizontal axis across the motion. Moving 0.2
				// blocks along +x gives axis (0, 0, -1) and angle 0.2 / 0.4078 ≈ 0.49 rad.
				rot.axis = new Vector3f((float)(dz / dis), 0F, (float)(-dx / dis));
				rot.angle = (float)(dis / BALL_RADIUS);
			}
			else
			{
				rot.angle = 0F;
			}
		}
	}

	/**
	 * True when the entity holds the arm cannon, which poses its arm aimed like a drawn bow.
	 */
	public static boolean isHoldingBeam(EntityLivingBase entity)
	{
		// The held stack is checked for null before its item is read; an empty hand is never the
		// cannon.
		return entity.func_70694_bm() != null && entity.func_70694_bm().func_77973_b() == MC3Items.beam;
	}

	/**
	 * The music the game plays: the server's override when there is one, else the game's own
	 * choice.
	 */
	public static MusicTicker.MusicType getMetroidMusic(MusicTicker.MusicType type, Minecraft mc)
	{
		if(overrideMusic == null) return type;
		MusicTicker.MusicType music = MUSIC.get(overrideMusic);
		// EnumHelper adds a new enum constant at runtime, so each name is added once and cached.
		// For example "mc3:theme" becomes MC3_MC3_THEME.
		if(music == null)
		{
			// The type plays the named sound right away and again as soon as it ends.
			music = EnumHelper.addEnum(MusicTicker.MusicType.class, "MC3_" + overrideMusic.toUpperCase().replaceAll("[^A-Z0-9]", "_"), new Class[]{ResourceLocation.class, int.class, int.class}, new Object[]{new ResourceLocation(overrideMusic), 0, 0});
			MUSIC.put(overrideMusic, music);
		}
		return music;
	}
}
