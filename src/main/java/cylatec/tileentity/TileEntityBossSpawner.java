package cylatec.tileentity;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.utils.Util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Spawns its boss (the EntityList name in selected, with the tags of nbt merged in) at the spawn
 * point once a player enters its area, and plays its music to the players in the area while the
 * boss lives. After the boss is gone it arms again only when the area is empty of players. Relative
 * positions, the spawn point among them, count from the block's centre. GuiBossSpawner edits it
 * through MetroidBossSpawnerSetPacket.
 */
public class TileEntityBossSpawner extends TileEntityArea
{
	/**
	 * The spawn point counts from the block's centre while relative is set, and is absolute
	 * otherwise.
	 */
	public double spawnX = 0, spawnY = 1, spawnZ = 0;
	public String selected = "";
	public NBTTagCompound nbt = new NBTTagCompound();
	public String music = "";

	/**
	 * This is the live boss, and no new one spawns while it is set. Only Armed is added to the
	 * full save, so after a reload boss is null and armed keeps its saved value.
	 */
	public Entity boss = null;
	public boolean armed = true;

	public TileEntityBossSpawner()
	{
		super(-8, -2, -8, 8, 8, 8);
	}

	@Override
	public void func_145845_h()
	{
		// All spawning and music handling runs on the server only.
		if(field_145850_b.field_72995_K) return;

		// A dead or removed boss is dropped here, so the spawner can re-arm once the area empties.
		if(boss != null && (boss.field_70128_L || !boss.func_70089_S()))
			boss = null;

		List<EntityPlayer> players = getEntitiesInArea(EntityPlayer.class);

		if(boss == null)
		{
			if(armed && !players.isEmpty())
			{
				// A spawner whose settings make no entity stays armed.
				boss = spawnBoss();
				armed = boss == null;
			}
			else if(!armed && players.isEmpty())
			{
				// The spawner re-arms only when no players are left in the area. Players who stay
				// after a kill get no second boss until they all leave.
				armed = true;
			}
		}

		// The music is set again every tick while the boss lives. Players who leave the area are
		// no longer refreshed.
		if(boss != null && music.length() > 0)
		{
			for(EntityPlayer player : players)
			{
				MC3DataPlayer.get(player).musicOverride = music;
			}
		}
	}

	/**
	 * Makes the selected entity at the spawn point with nbt merged over its own tags and puts it in
	 * the world; null when the name makes no entity.
	 */
	public Entity spawnBoss()
	{
		Entity entity = EntityList.func_75620_a(selected, field_145850_b);
		if(entity == null) return null;
		// Example: a block at x=10 with spawnX=0 gives sx=10.5.
		double sx = spawnX + (relative ? field_145851_c + 0.5D : 0);
		double sy = spawnY + (relative ? field_145848_d + 0.5D : 0);
		double sz = spawnZ + (relative ? field_145849_e + 0.5D : 0);
		// The boss faces a random yaw from 0 to 360 with pitch 0.
		entity.func_70012_b(sx, sy, sz, field_145850_b.field_73012_v.nextFloat() * 360.0F, 0.0F);
		if(entity instanceof EntityLiving)
			((EntityLiving)entity).func_110161_a(null);
		if(nbt != null && !nbt.func_82582_d())
		{
			NBTTagCompound tag = new NBTTagCompound();
			// The entity's full tag is written, nbt is merged over it, and the result is read
			// back.
			entity.func_70109_d(tag);
			entity.func_70020_e(Util.mergeTags(tag, nbt));
			// Reading the tag back also reads its position, so the spawn point is set again. The
			// rotation from the tag is kept.
			entity.func_70012_b(sx, sy, sz, entity.field_70177_z, entity.field_70125_A);
		}
		field_145850_b.func_72838_d(entity);
		return entity;
	}

	/**
	 * Reads what GuiBossSpawner.write sends after the area: the spawn point, the entity name, the
	 * tag and the music.
	 */
	@Override
	public void read(ByteBuf buf)
	{
		super.read(buf);
		spawnX = buf.readDouble();
		spawnY = buf.readDouble();
		spawnZ = buf.readDouble();
		selected = ByteBufUtils.readUTF8String(buf);
		nbt = ByteBufUtils.readTag(buf);
		// A null tag on the wire becomes an empty one, so nbt is never null after a read.
		if(nbt == null)
			nbt = new NBTTagCompound();
		music = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void write(ByteBuf buf)
	{
		super.write(buf);
		// The order here must match read exactly.
		buf.writeDouble(spawnX);
		buf.writeDouble(spawnY);
		buf.writeDouble(spawnZ);
		ByteBufUtils.writeUTF8String(buf, selected);
		ByteBufUtils.writeTag(buf, nbt);
		ByteBufUtils.writeUTF8String(buf, music);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a("Armed", armed);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A save without the Armed key loads as armed.
		armed = !tag.func_74764_b("Armed") || tag.func_74767_n("Armed");
	}

	@Override
	protected void writeData(NBTTagCompound tag)
	{
		super.writeData(tag);
		tag.func_74780_a("SpawnX", spawnX);
		tag.func_74780_a("SpawnY", spawnY);
		tag.func_74780_a("SpawnZ", spawnZ);
		tag.func_74778_a("Entity", selected);
		tag.func_74782_a("EntityTag", nbt);
		tag.func_74778_a("Music", music);
	}

	@Override
	protected void readData(NBTTagCompound tag)
	{
		super.readData(tag);
		spawnX = tag.func_74769_h("SpawnX");
		spawnY = tag.func_74769_h("SpawnY");
		spawnZ = tag.func_74769_h("SpawnZ");
		selected = tag.func_74779_i("Entity");
		nbt = tag.func_74775_l("EntityTag");
		music = tag.func_74779_i("Music");
	}
}
