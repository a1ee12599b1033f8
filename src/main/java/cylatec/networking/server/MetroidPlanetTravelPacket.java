package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.DimensionManager;

/**
 * Sent by the ship screen when a planet is chosen. A player riding a ship is taken to the planet
 * with that id, and the ship with them. An unknown id, a planet whose dimension doesn't exist, the
 * dimension the player is already in, or a player outside a ship moves nobody.
 */
public class MetroidPlanetTravelPacket extends ServerPacket
{
	private String id;

	public MetroidPlanetTravelPacket() {}

	public MetroidPlanetTravelPacket(String id)
	{
		this.id = id;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The id is the planet key looked up in MetroidUniverse.
		this.id = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.id);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		ShipGuiPlanet planet = MetroidUniverse.getPlanet(this.id);
		// All the checks come before the dismount, so a refused request leaves the player seated.
		if (planet == null || !(player.field_70154_o instanceof EntityMetroidShip))
			return;
		if (planet.dimension == player.field_71093_bK || !DimensionManager.isDimensionRegistered(planet.dimension))
			return;

		EntityMetroidShip ship = (EntityMetroidShip) player.field_70154_o;
		// The player leaves the ship before the move, the ship follows once they have arrived.
		player.func_70078_a(null);
		// The ship follows only if the transfer succeeded; if it failed, the player stays
		// dismounted where they were.
		if (planet.transferPlayerHere(player))
			ship.followTo(player);
	}

	public static class Handler extends ServerPacket.Handler<MetroidPlanetTravelPacket> {}
}
