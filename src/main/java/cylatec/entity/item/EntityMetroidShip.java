package cylatec.entity.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.UUID;

import cylatec.MC3DataPlayer;
import cylatec.client.gui.GuiShip;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A player's gunship. Only its owner boards it; a ship without owner is claimed by the first
 * player with a ship (MC3DataPlayer.hasShip) who uses it. Boarded, it hovers and sinks while the
 * rider holds the down key (moveDown, sent with MetroidDownPacket); empty, it falls to the ground.
 * Using it from inside opens the ship screen. It carries the ship id and upgrades of its owner's
 * data: a ship whose id no longer matches, or whose owner gave the ship up, is removed.
 */
public class EntityMetroidShip extends Entity
{
	/** Set by the rider's down key each tick it is held; the ship sinks that tick. */
	public boolean moveDown;
	/**
	 * Null until claimed; a ship without an owner passes no ownership test and is never removed by
	 * the tick check.
	 */
	private UUID owner;
	private UUID shipUUID;
	/**
	 * Starts empty so a ship made from the world alone still writes an upgrades tag.
	 */
	private NBTTagCompound shipTag = new NBTTagCompound();

	public EntityMetroidShip(World world)
	{
		super(world);
		// Width 3 and height 2; riding height and collision follow this box.
		this.func_70105_a(3.0F, 2.0F);
		this.field_70156_m = true;
	}

	/**
	 * A ship of this player, at their position.
	 */
	public EntityMetroidShip(World world, EntityPlayer player)
	{
		this(world);
		this.claim(player);
		this.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	}

	private void claim(EntityPlayer player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		this.owner = player.func_110124_au();
		this.shipUUID = data.shipID;
		// A copy, so later changes to the owner's upgrades reach this ship only when set again.
		this.shipTag = (NBTTagCompound) data.shipUpgrades.func_74737_b();
	}

	@Override
	protected void func_70088_a()
	{

	}

	public boolean belongsToPlayer(EntityPlayer player)
	{
		return this.owner != null && this.owner.equals(player.func_110124_au());
	}

	public void setShipUUID(UUID shipUUID)
	{
		this.shipUUID = shipUUID;
	}

	public void setShipTag(NBTTagCompound shipTag)
	{
		// Copied for the same reason as in claim.
		this.shipTag = (NBTTagCompound) shipTag.func_74737_b();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Server only; any player in the world who owns it and no longer has this ship id removes
		// it.
		if (!this.field_70170_p.field_72995_K && this.owner != null)
		{
			// Only an owner in this world is checked; elsewhere the ship waits.
			for (Object obj : this.field_70170_p.field_73010_i)
			{
				EntityPlayer player = (EntityPlayer) obj;
				if (!this.belongsToPlayer(player))
					continue;
				MC3DataPlayer data = MC3DataPlayer.get(player);
				if (!data.hasShip || !data.shipID.equals(this.shipUUID))
				{
					this.func_70106_y();
					return;
				}
			}
		}

		if (this.field_70153_n != null)
		{
			// Hovers, sinking 0.3 a tick while asked to.
			this.field_70181_x = this.moveDown ? -0.3D : 0.0D;
		}
		else
		{
			// Gravity then drag: from rest the ship falls 0.0392 after one tick, approaching 1.96
			// a tick.
			this.field_70181_x -= 0.04D;
			this.field_70181_x *= 0.98D;
		}
		// Cleared each tick, so the rider must keep sending the key; horizontal motion is always
		// dropped.
		this.moveDown = false;
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;

		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

		// Landing resets the fall speed, so a ship that leaves the ground starts falling from
		// rest.
		if (this.field_70122_E)
			this.field_70181_x = 0.0D;
	}

	@Override
	public boolean func_130002_c(EntityPlayer player)
	{
		if (this.field_70153_n == player)
		{
			if (this.field_70170_p.field_72995_K)
				this.openGui();
			return true;
		}

		if (this.field_70153_n != null)
			return false;

		// The client only checks and answers; claiming and boarding happen on the server.
		if (this.owner == null)
		{
			if (!MC3DataPlayer.get(player).hasShip)
				return false;
			if (!this.field_70170_p.field_72995_K)
				this.claim(player);
		}
		else if (!this.belongsToPlayer(player))
			return false;

		if (!this.field_70170_p.field_72995_K)
			player.func_70078_a(this);
		return true;
	}

	@SideOnly(Side.CLIENT)
	private void openGui()
	{
		Minecraft.func_71410_x().func_147108_a(new GuiShip());
	}

	/**
	 * Follows its rider to the world they were just moved to: a copy of this ship is made there
	 * at the rider's position and boarded, this one is removed.
	 */
	public EntityMetroidShip followTo(EntityPlayer player)
	{
		// The upgrades tag is shared with the old ship, not copied; the old ship is removed right
		// after.
		EntityMetroidShip ship = new EntityMetroidShip(player.field_70170_p);
		ship.owner = this.owner;
		ship.shipUUID = this.shipUUID;
		ship.shipTag = this.shipTag;
		ship.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
		// Spawned before the rider boards, so the ship is already in the world when mounted.
		player.field_70170_p.func_72838_d(ship);
		this.func_70106_y();
		player.func_70078_a(ship);
		return ship;
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public boolean func_70104_M()
	{
		return true;
	}

	@Override
	public AxisAlignedBB func_70046_E()
	{
		// Used as a solid box, so entities can stand on the ship.
		return this.field_70121_D;
	}

	@Override
	public AxisAlignedBB func_70114_g(Entity entity)
	{
		return entity.field_70121_D;
	}

	@Override
	public double func_70042_X()
	{
		// The rider sits at half the height: 1.0 for a height of 2.
		return this.field_70131_O * 0.5D;
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		// Ids are stored as two longs each; without them the field stays null.
		if (tag.func_74764_b("ownerMost"))
			this.owner = new UUID(tag.func_74763_f("ownerMost"), tag.func_74763_f("ownerLeast"));
		if (tag.func_74764_b("shipIDMost"))
			this.shipUUID = new UUID(tag.func_74763_f("shipIDMost"), tag.func_74763_f("shipIDLeast"));
		// A missing tag reads back as an empty compound.
		this.shipTag = tag.func_74775_l("shipUpgrades");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		if (this.owner != null)
		{
			tag.func_74772_a("ownerMost", this.owner.getMostSignificantBits());
			tag.func_74772_a("ownerLeast", this.owner.getLeastSignificantBits());
		}
		if (this.shipUUID != null)
		{
			tag.func_74772_a("shipIDMost", this.shipUUID.getMostSignificantBits());
			tag.func_74772_a("shipIDLeast", this.shipUUID.getLeastSignificantBits());
		}
		tag.func_74782_a("shipUpgrades", this.shipTag);
	}
}
