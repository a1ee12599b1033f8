package cylatec.tileentity;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.utils.Util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Spawns its boss (the EntityList name in selected, with the tags of nbt merged in) at the spawn
 * point once a player enters its area, and plays its music to the players in the area while the
 * boss lives. After the boss is gone it arms again only when the area is empty of players. The
 * area is described as for the entity tester (mode, relative, x, y, z, x2r, y2h, z2); relative
 * positions, the spawn point among them, count from the block's centre. GuiBossSpawner edits it
 * through MetroidBossSpawnerSetPacket.
 */
public class TileEntityBossSpawner extends TileEntity
{
	public byte mode = 0;
	public boolean relative = true;
	public double x = -8, y = -2, z = -8, x2r = 8, y2h = 8, z2 = 8;
	public double spawnX = 0, spawnY = 1, spawnZ = 0;
	public String selected = "";
	public NBTTagCompound nbt = new NBTTagCompound();
	public String music = "";

	public Entity boss = null;
	public boolean armed = true;

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		if(field_145850_b.field_72995_K) return;

		if(boss != null && (boss.field_70128_L || !boss.func_70089_S()))
			boss = null;

		List<EntityPlayer> players = TileEntityEntityTester.getEntitiesInArea(this, EntityPlayer.class, mode, relative, x, y, z, x2r, y2h, z2);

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
				armed = true;
			}
		}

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
		double sx = spawnX + (relative ? field_145851_c + 0.5D : 0);
		double sy = spawnY + (relative ? field_145848_d + 0.5D : 0);
		double sz = spawnZ + (relative ? field_145849_e + 0.5D : 0);
		entity.func_70012_b(sx, sy, sz, field_145850_b.field_73012_v.nextFloat() * 360.0F, 0.0F);
		if(entity instanceof EntityLiving)
			((EntityLiving)entity).func_110161_a((IEntityLivingData)null);
		if(nbt != null && !nbt.func_82582_d())
		{
			NBTTagCompound tag = new NBTTagCompound();
			entity.func_70109_d(tag);
			entity.func_70020_e(Util.mergeTags(tag, nbt));
			entity.func_70012_b(sx, sy, sz, entity.field_70177_z, entity.field_70125_A);
		}
		field_145850_b.func_72838_d(entity);
		return entity;
	}

	/**
	 * Reads what GuiBossSpawner.write sends after the block position: mode, relative, the area
	 * (y2h only for box and cylinder, z2 only for box), the spawn point, the entity name, the tag
	 * and the music.
	 */
	public void read(ByteBuf buf)
	{
		mode = buf.readByte();
		if(mode < 0 || mode > 2) mode = 0;
		relative = buf.readBoolean();
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		x2r = buf.readDouble();
		if(mode == 0 || mode == 1)
		{
			y2h = buf.readDouble();
			if(mode == 0)
				z2 = buf.readDouble();
		}
		spawnX = buf.readDouble();
		spawnY = buf.readDouble();
		spawnZ = buf.readDouble();
		selected = ByteBufUtils.readUTF8String(buf);
		nbt = ByteBufUtils.readTag(buf);
		if(nbt == null)
			nbt = new NBTTagCompound();
		music = ByteBufUtils.readUTF8String(buf);
	}

	/**
	 * Writes the block position and the settings in the form GuiBossSpawner.read takes, to open the
	 * screen with this tile's data.
	 */
	public void write(ByteBuf buf)
	{
		buf.writeInt(field_145851_c);
		buf.writeInt(field_145848_d);
		buf.writeInt(field_145849_e);
		buf.writeByte(mode);
		buf.writeBoolean(relative);
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		buf.writeDouble(x2r);
		if(mode == 0 || mode == 1)
		{
			buf.writeDouble(y2h);
			if(mode == 0)
				buf.writeDouble(z2);
		}
		buf.writeDouble(spawnX);
		buf.writeDouble(spawnY);
		buf.writeDouble(spawnZ);
		ByteBufUtils.writeUTF8String(buf, selected);
		ByteBufUtils.writeTag(buf, nbt);
		ByteBufUtils.writeUTF8String(buf, music);
	}

	/**
	 * Also sends the settings to clients, so a screen opened there shows them.
	 */
	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		if(field_145850_b != null)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		writeData(tag);
		tag.func_74757_a("Armed", armed);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		readData(tag);
		armed = !tag.func_74764_b("Armed") || tag.func_74767_n("Armed");
	}

	private void writeData(NBTTagCompound tag)
	{
		tag.func_74774_a("Mode", mode);
		tag.func_74757_a("Relative", relative);
		tag.func_74780_a("X", x);
		tag.func_74780_a("Y", y);
		tag.func_74780_a("Z", z);
		tag.func_74780_a("X2R", x2r);
		tag.func_74780_a("Y2H", y2h);
		tag.func_74780_a("Z2", z2);
		tag.func_74780_a("SpawnX", spawnX);
		tag.func_74780_a("SpawnY", spawnY);
		tag.func_74780_a("SpawnZ", spawnZ);
		tag.func_74778_a("Entity", selected);
		tag.func_74782_a("EntityTag", nbt);
		tag.func_74778_a("Music", music);
	}

	private void readData(NBTTagCompound tag)
	{
		mode = tag.func_74771_c("Mode");
		relative = tag.func_74767_n("Relative");
		x = tag.func_74769_h("X");
		y = tag.func_74769_h("Y");
		z = tag.func_74769_h("Z");
		x2r = tag.func_74769_h("X2R");
		y2h = tag.func_74769_h("Y2H");
		z2 = tag.func_74769_h("Z2");
		spawnX = tag.func_74769_h("SpawnX");
		spawnY = tag.func_74769_h("SpawnY");
		spawnZ = tag.func_74769_h("SpawnZ");
		selected = tag.func_74779_i("Entity");
		nbt = tag.func_74775_l("EntityTag");
		music = tag.func_74779_i("Music");
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeData(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		readData(pkt.func_148857_g());
	}
}
