/*
 * Static helpers for the mod: they build potion effects with no cure, send network messages to
 * nearby clients, add health with the overflow going into suit energy, move a morphed player along
 * spider rail blocks, rate nearby danger on a 0 to 1 scale, merge NBT compounds and build
 * shapeless suit recipes. addHealth passes its overflow to addEnergy, which only lands it when all
 * four armour slots hold Metroid armour. The public movePlayerSpiderball works out a target point
 * and the three axis step fields, and each of its true returns hands them to the private overload,
 * which places the player and applies the step. getMaxDanger picks blocks with isBlockDangerous
 * and measures them with the box-to-box-coordinates getMinDisSqr. No method here reads or writes
 * the two mutable static fields.
 */
package cylatec.utils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Set;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidEventHandler;
import cylatec.ShapelessOreSuitRecipe;
import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;
import cylatec.api.data.DimensionRegistry;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.blocks.ISand;
import cylatec.blocks.IStone;
import cylatec.blocks.SpiderRail;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Holds only static members, so nothing here depends on an instance or on call order between
 * helpers.
 */
public class Util
{
    public static final float BASEENERGY = 99.999F;

    public static boolean renderTick = false;
    public static float partial = 0F;

    /**
     * Builds a PotionEffect with the fourth constructor flag set to true and passes duration and
     * strength through unchanged, then replaces its curative item list with an empty one so that
     * no item stack counts as a cure for it.
     */
    public static PotionEffect createEffectNoCurative(int potionID, int duration, int strength)
    {
        PotionEffect effect = new PotionEffect(potionID, duration, strength, true);
        // Each call makes a new list, so adding a cure to one returned effect does not change any
        // other effect.
        effect.setCurativeItems(new ArrayList<ItemStack>());
        return effect;
    }

    /**
     * Sends the message through Main.network to the clients within range of a point taken from the
     * entity; the TargetPoint arguments follow Forge's order of dimension, x, y, z and range, and
     * the entity's fields are passed in that order.
     */
    public static void sendToAllAround(IMessage message, Entity entity, double range)
    {
        Main.network.sendToAllAround(message, new NetworkRegistry.TargetPoint(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, range));
    }

    /**
     * Heals up to the gap left below the cap and turns any surplus into suit energy, so no part of
     * heal is simply lost while the armour check in addEnergy passes.
     */
    public static void addHealth(EntityPlayer player, float heal)
    {
        // needs is func_110138_aP() minus func_110143_aJ(); with 20 and 17 it is 3.
        float needs = player.func_110138_aP() - player.func_110143_aJ();
        // When the whole heal fits, all of it is applied and no energy is added; needs 3 and heal
        // 2 heals 2.
        if (needs >= heal)
            player.func_70691_i(heal);
        else
        {
            // Otherwise only the gap is healed and the rest is converted: needs 3 and heal 5 heals
            // 3 and passes 2 times ENERGY_PER_HEALTH to addEnergy.
            player.func_70691_i(needs);
            addEnergy(player, (heal - needs) * MetroidEventHandler.ENERGY_PER_HEALTH);
        }
    }

    /**
     * Reads armour slots 0 to 3 through func_82169_q and sends the full amount to the slot 2 stack
     * through IMetroidArmor.changeEnergy. When any slot fails the check the energy is dropped and
     * nothing is reported back. Negative amounts are passed to changeEnergy unchanged.
     */
    public static void addEnergy(EntityPlayer player, float energy)
    {
        ItemStack boots = player.func_82169_q(0);
        ItemStack legs = player.func_82169_q(1);
        ItemStack chest = player.func_82169_q(2);
        ItemStack helmet = player.func_82169_q(3);
        // All four checks must pass; one missing piece blocks the whole transfer.
        if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(legs)
                && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helmet))
        {
            ((IMetroidArmor)chest.func_77973_b()).changeEnergy(chest, energy);
        }
    }

    /**
     * Adds a flat 8 to the incoming value when MC3CommandPass reports varia for the player, so 30
     * becomes 38; otherwise the value comes back untouched.
     */
    public static float addArmorThermals(float current, EntityPlayerMP player)
    {
        if (MC3CommandPass.instance.hasVaria(player))
            return current + 8F;
        return current;
    }

    /**
     * Runs one step of movement for a player held to spider rail blocks. It returns false and
     * moves nothing unless field_71075_bZ.field_75100_b is false, func_70093_af() is true and the
     * MC3DataPlayer morph flag is set. The centre of the bounding box is traced. On a rail block,
     * the nearest solid face sets the target and the step fields; off a rail, a neighbouring rail
     * may take the player over. Each true return goes through the private overload, and a false
     * return leaves the player as it was.
     */
    public static boolean movePlayerSpiderball(EntityPlayer player, float strafe, float forward)
    {
        // Clearance kept between the traced centre and the face it clings to: on a floor the
        // centre sits at bY + off and under a ceiling at bY + 1 - off.
        final double off = 0.4078125059604645;

        // Both inputs are quartered before use, so an input of 1 gives a step of 0.25 along
        // whichever axis it is mapped to.
        strafe *= 0.25D;
        forward *= 0.25D;
        // Both conditions are needed; failing either skips all rail handling and returns false.
        if (!player.field_71075_bZ.field_75100_b && player.func_70093_af())
        {
            // Without the morph flag nothing is moved, even when the player stands on a rail.
            if (!MC3DataPlayer.get(player).morph)
                return false;
            // offY is the height of the box centre above field_70163_u; a box from 64.0 to 64.8
            // with field_70163_u at 64.0 gives 0.4. The centre is traced so the block found is the
            // one the body is in, and the same offset is taken off again before moving.
            double offY = (player.field_70121_D.field_72338_b + player.field_70121_D.field_72337_e) * 0.5D - player.field_70163_u;
            double tX = player.field_70165_t, tY = player.field_70163_u + offY, tZ = player.field_70161_v;
            // bX, bY and bZ are the block that holds the centre; flooring keeps negative
            // coordinates right, so -0.3 maps to -1 and not 0.
            int bX = MathHelper.func_76128_c(tX);
            int bY = MathHelper.func_76128_c(tY);
            int bZ = MathHelper.func_76128_c(tZ);

            World world = player.field_70170_p;
            Block block = world.func_147439_a(bX, bY, bZ);
            // On a rail: cling to the nearest solid face around this block and steer along it.
            if (block instanceof SpiderRail)
            {
                SpiderRail rail = (SpiderRail)block;
                ForgeDirection side = ForgeDirection.UNKNOWN;
                // dis starts at 1.0 and each d is a distance from the centre to a face of this
                // block, so a face is chosen only when it is nearer than a full block. Because the
                // test is strict, the earlier entry of VALID_DIRECTIONS wins a tie.
                double dis = 1.0D;
                for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
                {
                    // A side counts only when the neighbour's face that touches this block is
                    // solid; for UP this asks whether the block above has a solid DOWN face.
                    if (world.isSideSolid(bX + dir.offsetX, bY + dir.offsetY, bZ + dir.offsetZ, dir.getOpposite()))
                    {
                        double d;
                        // Each case measures from the centre to the matching face of this block;
                        // with tY at bY + 0.3, DOWN gives 0.3 and UP gives 0.7, so a solid floor
                        // beats a solid ceiling.
                        switch (dir)
                        {
                            case UP:
                                d = (bY + 1) - tY;
                                break;
                            case DOWN:
                                d = tY - bY;
                                break;
                            case SOUTH:
                                d = (bZ + 1) - tZ;
                                break;
                            case NORTH:
                                d = tZ - bZ;
                                break;
                            case EAST:
                                d = (bX + 1) - tX;
                                break;
                            case WEST:
                                d = tX - bX;
                                break;
                            default:
                                d = 2.0D;
                        }
                        if (d < dis)
                        {
                            // Keeping the smallest d means the face the centre is nearest to is
                            // the one that holds it.
                            dis = d;
                            side = dir;
                        }
                    }
                }

                // When no solid face was found, side stays UNKNOWN and no case matches, so the
                // target and the step fields keep their values, the player is still moved and true
                // is returned.
                switch (side)
                {
                    case UP:
                        // Ceiling: the centre is pinned off below the top face and the y step is
                        // zero. The input is turned by the yaw in field_70177_z, which the code
                        // reads as degrees and converts to radians.
                        tY = bY + 1 - off;
                        float cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
                        float sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
                        // At yaw 0, cos is 1 and sin is 0, so the x step is strafe and the z step
                        // is -forward; the floor case uses the opposite signs for forward.
                        player.field_70159_w = forward * sin + strafe * cos;
                        player.field_70181_x = 0.0D;
                        player.field_70179_y = strafe * sin - forward * cos;

                        // Wall transitions: near a solid neighbour face (within 0.4) and heading
                        // into it, the step is turned onto that wall. Here a +x step against the
                        // east neighbour becomes a -y step, down the wall. The four checks run in
                        // order, so a later one can overwrite the y step an earlier one set.
                        if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && (bX + 1 - tX) <= 0.4D && player.field_70159_w > 0.0D)
                        {
                            player.field_70181_x = -player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }

                        if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && (tX - bX) <= 0.4D && player.field_70159_w < 0.0D)
                        {
                            player.field_70181_x = player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && (bZ + 1 - tZ) <= 0.4D && player.field_70179_y > 0.0D)
                        {
                            player.field_70181_x = -player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }

                        if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && (tZ - bZ) <= 0.4D && player.field_70179_y < 0.0D)
                        {
                            player.field_70181_x = player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }

                        // Rail limits: in the west half with no west connection, x is snapped to
                        // the centre line and any -x step is cancelled; the next three do the same
                        // for east, north and south. At exactly 0.5 both checks on an axis apply.
                        // These run after the transitions, so a step already moved onto y is left
                        // alone.
                        if ((tX - bX) <= 0.5D && !rail.canConnectUpWest(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w < 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tX - bX) >= 0.5D && !rail.canConnectUpEast(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w > 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tZ - bZ) <= 0.5D && !rail.canConnectUpNorth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y < 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        if ((tZ - bZ) >= 0.5D && !rail.canConnectUpSouth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y > 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        break;
                    case DOWN:
                        // Floor: the centre is pinned off above the bottom face. At yaw 0 the x
                        // step is strafe and the z step is +forward. Here the transitions turn a
                        // step into a wall into +y, climbing it.
                        tY = bY + off;
                        cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
                        sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
                        player.field_70159_w = strafe * cos - forward * sin;
                        player.field_70181_x = 0.0D;
                        player.field_70179_y = forward * cos + strafe * sin;

                        // Against the east neighbour a +x step becomes the same +y step, and the
                        // west, south and north checks mirror it.
                        if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && (bX + 1 - tX) <= 0.4D && player.field_70159_w > 0.0D)
                        {
                            player.field_70181_x = player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }
                        if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && (tX - bX) <= 0.4D && player.field_70159_w < 0.0D)
                        {
                            player.field_70181_x = -player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && (bZ + 1 - tZ) <= 0.4D && player.field_70179_y > 0.0D)
                        {
                            player.field_70181_x = player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && (tZ - bZ) <= 0.4D && player.field_70179_y < 0.0D)
                        {
                            player.field_70181_x = -player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }

                        // The same four rail limits as the ceiling, asked through the rail's Down
                        // connections.
                        if ((tX - bX) <= 0.5D && !rail.canConnectDownWest(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w < 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tX - bX) >= 0.5D && !rail.canConnectDownEast(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w > 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tZ - bZ) <= 0.5D && !rail.canConnectDownNorth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y < 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        if ((tZ - bZ) >= 0.5D && !rail.canConnectDownSouth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y > 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        break;
                    case SOUTH:
                        // South face at z = bZ + 1: strafe drives x, forward drives y and the z
                        // step is zero. Near a side wall, the floor or the ceiling, the blocked x
                        // or y step is moved onto z with a negative sign, away from the south
                        // face.
                        tZ = bZ + 1 - off;
                        player.field_70159_w = strafe;
                        player.field_70181_x = forward;
                        player.field_70179_y = 0.0D;

                        if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && (bX + 1 - tX) <= 0.4D && player.field_70159_w > 0.0D)
                        {
                            player.field_70179_y = -player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }
                        if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && (tX - bX) <= 0.4D && player.field_70159_w < 0.0D)
                        {
                            player.field_70179_y = player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && (bY + 1 - tY) <= 0.4D && player.field_70181_x > 0.0D)
                        {
                            player.field_70179_y = -player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && (tY - bY) <= 0.4D && player.field_70181_x < 0.0D)
                        {
                            player.field_70179_y = player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        
                        // Limits on x and y use the rail's South connections; y is centred when
                        // the matching Up or Down link is missing.
                        if ((tX - bX) <= 0.5D && !rail.canConnectSouthWest(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w < 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tX - bX) >= 0.5D && !rail.canConnectSouthEast(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w > 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tY - bY) <= 0.5D && !rail.canConnectSouthDown(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x < 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        if ((tY - bY) >= 0.5D && !rail.canConnectSouthUp(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x > 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        break;
                    case NORTH:
                        // North face at z = bZ: like south, but strafe is negated for x and the
                        // transitions give a positive z step, away from the north face.
                        tZ = bZ + off;
                        player.field_70159_w = -strafe;
                        player.field_70181_x = forward;
                        player.field_70179_y = 0.0D;

                        if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && (bX + 1 - tX) <= 0.4D && player.field_70159_w > 0.0D)
                        {
                            player.field_70179_y = player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }
                        if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && (tX - bX) <= 0.4D && player.field_70159_w < 0.0D)
                        {
                            player.field_70179_y = -player.field_70159_w;
                            player.field_70159_w = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && (bY + 1 - tY) <= 0.4D && player.field_70181_x > 0.0D)
                        {
                            player.field_70179_y = player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && (tY - bY) <= 0.4D && player.field_70181_x < 0.0D)
                        {
                            player.field_70179_y = -player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        
                        // Limits for this face come from the rail's North connections on the x and
                        // y axes.
                        if ((tX - bX) <= 0.5D && !rail.canConnectNorthWest(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w < 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tX - bX) >= 0.5D && !rail.canConnectNorthEast(world, bX, bY, bZ))
                        {
                            tX = bX + 0.5D;
                            if (player.field_70159_w > 0.0D)
                                player.field_70159_w = 0.0D;
                        }
                        if ((tY - bY) <= 0.5D && !rail.canConnectNorthDown(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x < 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        if ((tY - bY) >= 0.5D && !rail.canConnectNorthUp(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x > 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        break;
                    case EAST:
                        // East face at x = bX + 1: forward drives y, negated strafe drives z, and
                        // each transition turns the blocked y or z step into a negative x step,
                        // away from that face.
                        tX = bX + 1 - off;
                        player.field_70159_w = 0.0D;
                        player.field_70181_x = forward;
                        player.field_70179_y = -strafe;

                        if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && (bY + 1 - tY) <= 0.4D && player.field_70181_x > 0.0D)
                        {
                            player.field_70159_w = -player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && (tY - bY) <= 0.4D && player.field_70181_x < 0.0D)
                        {
                            player.field_70159_w = player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && (bZ + 1 - tZ) <= 0.4D && player.field_70179_y > 0.0D)
                        {
                            player.field_70159_w = -player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && (tZ - bZ) <= 0.4D && player.field_70179_y < 0.0D)
                        {
                            player.field_70159_w = player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }
                        
                        // Limits on y and z come from the rail's East connections.
                        if ((tY - bY) <= 0.5D && !rail.canConnectEastDown(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x < 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        if ((tY - bY) >= 0.5D && !rail.canConnectEastUp(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x > 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        if ((tZ - bZ) <= 0.5D && !rail.canConnectEastNorth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y < 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        if ((tZ - bZ) >= 0.5D && !rail.canConnectEastSouth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y > 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        break;
                    case WEST:
                        // West face at x = bX: forward drives y, strafe drives z unchanged, and
                        // the transitions give a positive x step.
                        tX = bX + off;
                        player.field_70159_w = 0.0D;
                        player.field_70181_x = forward;
                        player.field_70179_y = strafe;

                        if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && (bY + 1 - tY) <= 0.4D && player.field_70181_x > 0.0D)
                        {
                            player.field_70159_w = player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && (tY - bY) <= 0.4D && player.field_70181_x < 0.0D)
                        {
                            player.field_70159_w = -player.field_70181_x;
                            player.field_70181_x = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && (bZ + 1 - tZ) <= 0.4D && player.field_70179_y > 0.0D)
                        {
                            player.field_70159_w = player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }
                        if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && (tZ - bZ) <= 0.4D && player.field_70179_y < 0.0D)
                        {
                            player.field_70159_w = -player.field_70179_y;
                            player.field_70179_y = 0.0D;
                        }
                        
                        // Limits on y and z come from the rail's West connections.
                        if ((tY - bY) <= 0.5D && !rail.canConnectWestDown(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x < 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        if ((tY - bY) >= 0.5D && !rail.canConnectWestUp(world, bX, bY, bZ))
                        {
                            tY = bY + 0.5D;
                            if (player.field_70181_x > 0.0D)
                                player.field_70181_x = 0.0D;
                        }
                        if ((tZ - bZ) <= 0.5D && !rail.canConnectWestNorth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y < 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        if ((tZ - bZ) >= 0.5D && !rail.canConnectWestSouth(world, bX, bY, bZ))
                        {
                            tZ = bZ + 0.5D;
                            if (player.field_70179_y > 0.0D)
                                player.field_70179_y = 0.0D;
                        }
                        break;
                }

                // Subtracting offY turns the traced centre back into the value func_70107_b takes
                // in the private overload, where the step fields set above are applied.
                movePlayerSpiderball(player, tX, tY - offY, tZ);
                return true;
            }

            // Off a rail: cX, cY and cZ are the centre's offsets from the middle of its block,
            // each between -0.5 and 0.5, and the largest one picks the neighbour that may hold a
            // rail.
            double cX = tX - (bX + 0.5D);
            double cY = tY - (bY + 0.5D);
            double cZ = tZ - (bZ + 0.5D);
            double aX = Math.abs(cX);
            double aY = Math.abs(cY);
            double aZ = Math.abs(cZ);
            // x dominates, and ties with y or z also land here. The west neighbour is tried when
            // cX is not positive. Example: cX -0.45, cY -0.2, cZ 0.1 tries bX - 1 and, because the
            // y offset is at least the z offset, that rail's canConnectDownEast.
            if (aX >= aY && aX >= aZ) //X
            {
                if (cX <= 0.0D) //West/East
                {
                    block = world.func_147439_a(bX - 1, bY, bZ);
                    if (block instanceof SpiderRail)
                    {
                        SpiderRail rail = (SpiderRail)block;
                        // The second largest offset picks the face to land on: y chooses floor or
                        // ceiling, z chooses north or south.
                        if (aY >= aZ) //X/Y
                        {
                            if (cY <= 0.0D) //Down/Up
                            {
                                if (rail.canConnectDownEast(world, bX - 1, bY, bZ)) //Post/Down
                                {
                                    // Landing on the neighbour's floor: z is centred, y is pinned
                                    // off above the floor and x is kept, so the x step, using the
                                    // floor signs, carries the player onto the rail.
                                    tZ = bZ + 0.5D;
                                    tY = bY + off;
                                    double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
                                    double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
                                    player.field_70159_w = strafe * cos - forward * sin;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectUpEast(world, bX - 1, bY, bZ)) //Post/Up
                                {
                                    tZ = bZ + 0.5D;
                                    tY = bY + 1 - off;
                                    double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
                                    double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
                                    player.field_70159_w = forward * sin + strafe * cos;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                        else //X/Z
                        {
                            if (cZ <= 0.0D) //North/South
                            {
                                if (rail.canConnectNorthEast(world, bX - 1, bY, bZ)) //Post/North
                                {
                                    // Landing on a north face: the centre is pinned off from it, y
                                    // is centred, and only the negated strafe step along x
                                    // remains.
                                    tZ = bZ + off;
                                    tY = bY + 0.5D;
                                    player.field_70159_w = -strafe;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectSouthEast(world, bX - 1, bY, bZ)) //Post/South
                                {
                                    // Landing on a south face: pinned off inside the south side, y
                                    // centred, with strafe as the x step unchanged.
                                    tZ = bZ + 1 - off;
                                    tY = bY + 0.5D;
                                    player.field_70159_w = strafe;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                    }
                }
                else
                {
                    // East neighbour: the mirror of the west case, asking the rail for its West
                    // connections because the player arrives from that side.
                    block = world.func_147439_a(bX + 1, bY, bZ);
                    if (block instanceof SpiderRail)
                    {
                        SpiderRail rail = (SpiderRail)block;
                        if (aY >= aZ) //X/Y
                        {
                            if (cY <= 0.0D) //Down/Up
                            {
                                if (rail.canConnectDownWest(world, bX + 1, bY, bZ)) //Pre/Down
                                {
                                    tZ = bZ + 0.5D;
                                    tY = bY + off;
                                    double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
                                    double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
                                    player.field_70159_w = strafe * cos - forward * sin;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectUpWest(world, bX + 1, bY, bZ)) //Pre/Up
                                {
                                    tZ = bZ + 0.5D;
                                    tY = bY + 1 - off;
                                    double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
                                    double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
                                    player.field_70159_w = forward * sin + strafe * cos;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                        else //X/Z
                        {
                            if (cZ <= 0.0D) //North/South
                            {
                                if (rail.canConnectNorthWest(world, bX + 1, bY, bZ)) //Pre/North
                                {
                                    tZ = bZ + off;
                                    tY = bY + 0.5D;
                                    player.field_70159_w = -strafe;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectSouthWest(world, bX + 1, bY, bZ)) //Pre/South
                                {
                                    tZ = bZ + 1 - off;
                                    tY = bY + 0.5D;
                                    player.field_70159_w = strafe;
                                    player.field_70181_x = 0.0D;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            else if (aX <= aY && aY >= aZ) //Y
            {
                if (cY <= 0.0D) //Down/Up
                {
                    block = world.func_147439_a(bX, bY - 1, bZ);
                    if (block instanceof SpiderRail)
                    {
                        SpiderRail rail = (SpiderRail)block;
                        if (aX >= aZ) //Y/X
                        {
                            if (cX <= 0.0D) //West/East
                            {
                                if (rail.canConnectWestUp(world, bX, bY - 1, bZ)) //Down/West
                                {
                                    // From below: a rail whose west face links upward takes the
                                    // player. z is centred, x is pinned off from the west face at
                                    // bX and forward becomes a y step onto it.
                                    tZ = bZ + 0.5D;
                                    tX = bX + off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectEastUp(world, bX, bY - 1, bZ)) //Down/East
                                {
                                    tZ = bZ + 0.5D;
                                    // Same as the west case on the east face, pinned off inside bX
                                    // + 1.
                                    tX = bX + 1 - off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                        else //Y/Z
                        {
                            if (cZ <= 0.0D) //North/South
                            {
                                if (rail.canConnectNorthUp(world, bX, bY - 1, bZ)) //Down/North
                                {
                                    // North and south variants centre x and pin z instead, still
                                    // climbing with forward as the y step.
                                    tX = bX + 0.5D;
                                    tZ = bZ + off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectSouthUp(world, bX, bY - 1, bZ)) //Down/South
                                {
                                    tX = bX + 0.5D;
                                    tZ = bZ + 1 - off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                    }
                }
                else //Y
                {
                    // Rail above: the mirror of the case below, asking the rail for its Down
                    // connections.
                    block = world.func_147439_a(bX, bY + 1, bZ);
                    if (block instanceof SpiderRail)
                    {
                        SpiderRail rail = (SpiderRail)block;
                        if (aX >= aZ) //Y/X
                        {
                            if (cX <= 0.0D) //West/East
                            {
                                if (rail.canConnectWestDown(world, bX, bY + 1, bZ)) //Up/West
                                {
                                    tZ = bZ + 0.5D;
                                    tX = bX + off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectEastDown(world, bX, bY + 1, bZ)) //Up/East
                                {
                                    tZ = bZ + 0.5D;
                                    tX = bX + 1 - off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                        else //Y/Z
                        {
                            if (cZ <= 0.0D) //North/South
                            {
                                if (rail.canConnectNorthDown(world, bX, bY + 1, bZ)) //Up/North
                                {
                                    tX = bX + 0.5D;
                                    tZ = bZ + off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                            else
                            {
                                if (rail.canConnectSouthDown(world, bX, bY + 1, bZ)) //Up/South
                                {
                                    tX = bX + 0.5D;
                                    tZ = bZ + 1 - off;
                                    player.field_70159_w = 0.0D;
                                    player.field_70181_x = forward;
                                    player.field_70179_y = 0.0D;
                                    movePlayerSpiderball(player, tX, tY - offY, tZ);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // No neighbouring rail accepted the move, and no field of the player was changed.
            return false;
        }
        return false;
    }
    
    /**
     * Places the player at the target with func_70107_b, then applies the three step fields
     * through func_70091_d. For that one call field_70138_W is zero, field_70145_X is forced true
     * on the client only and field_70122_E is false. Each is saved or reset after the call, so
     * only the move sees the changed values; moving the restores before func_70091_d would undo
     * this.
     */
    private static void movePlayerSpiderball(EntityPlayer player, double tX, double tY, double tZ)
    {
        player.field_70122_E = false;
        float stepHeight = player.field_70138_W;
        player.field_70138_W = 0.0F;
        player.func_70107_b(tX, tY, tZ);
        // Saved before the client override so the player's own value comes back after the move.
        boolean clip = player.field_70145_X;
        // The server side never forces it, so there func_70091_d runs with the player's own
        // field_70145_X.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
            player.field_70145_X = true;
        player.func_70091_d(player.field_70159_w, player.field_70181_x, player.field_70179_y);
        player.field_70145_X = clip;
        // field_70122_E is left true after every spider move, whatever it was before the call.
        player.field_70122_E = true;
        player.field_70138_W = stepHeight;
    }

    /**
     * Linear blend: amnt 0 gives v1 and 1 gives v2, and 0.25 between 2 and 6 gives 3; values
     * outside 0 to 1 extrapolate.
     */
    public static double interpolate(double v1, double v2, double amnt)
    {
        return v1 + (v2 - v1) * amnt;
    }

    /**
     * Rates danger from 0 to 1. It returns 1 at once in a registered heat dimension without
     * func_70045_F, potion field_76426_n or varia, or in a registered dark dimension with darkRes
     * at or below 0 and no light. Otherwise the rating grows as the nearest dangerous block box
     * comes closer than rad and reaches 1 at minRad.
     */
    public static float getMaxDanger(EntityPlayer player, float minRad, float rad, float partial)
    {
        if (DimensionRegistry.HEATDIMS.containsKey(player.field_71093_bK) && !player.func_70045_F() && !player.func_70644_a(Potion.field_76426_n) && !MC3CommandPass.instance.hasVaria(player))
            return 1.0F;
        if (DimensionRegistry.DARKDIMS.containsKey(player.field_71093_bK) && MC3DataPlayer.get(player).darkRes <= 0 && !MC3CommandPass.instance.hasLight(player))
            return 1.0F;

        interpolate(player.field_70169_q, player.field_70165_t, partial);
        interpolate(player.field_70167_r, player.field_70163_u, partial);
        interpolate(player.field_70166_s, player.field_70161_v, partial);

        // r starts at rad, so with no dangerous block in reach the result is 0.
        float r = rad;
        AxisAlignedBB bb = player.field_70121_D;
        // The scanned range is the player box grown by rad, floored below and ceiled above, so
        // blocks only partly covered at either end are still checked; a box low x of 10.3 with rad
        // 2 starts at 8.
        int minX = MathHelper.func_76128_c(bb.field_72340_a - rad);
        int minY = MathHelper.func_76128_c(bb.field_72338_b - rad);
        int minZ = MathHelper.func_76128_c(bb.field_72339_c - rad);
        int maxX = MathHelper.func_76143_f(bb.field_72336_d + rad);
        int maxY = MathHelper.func_76143_f(bb.field_72337_e + rad);
        int maxZ = MathHelper.func_76143_f(bb.field_72334_f + rad);
        World world = player.field_70170_p;
        for (int x = minX; x <= maxX; x++)
            for (int y = minY; y <= maxY; y++)
                for (int z = minZ; z <= maxZ; z++)
                {
                    Block block = world.func_147439_a(x, y, z);
                    if (isBlockDangerous(player, block, world, x, y, z))
                    {
                        // The six bound getters are read after func_149719_a(world, x, y, z) and
                        // offset by x, y and z to place the block's box in world coordinates.
                        block.func_149719_a(world, x, y, z);
                        double dissqr = getMinDisSqr(bb, block.func_149704_x() + x, block.func_149665_z() + y, block.func_149706_B() + z, block.func_149753_y() + x, block.func_149669_A() + y, block.func_149693_C() + z);
                        // Distances stay squared until a nearer box turns up; only then is the
                        // root taken, so r is always the nearest distance found so far.
                        if (dissqr < r * r)
                            r = MathHelper.func_76133_a(dissqr);
                    }
                    // The break ends only the innermost z loop; the x and y loops keep scanning,
                    // and any further drop in r is capped by the clamp below.
                    if (r <= minRad)
                        break;
                }
        // Linear ramp from rad down to minRad: with rad 4 and minRad 1, a nearest box at 2.5 gives
        // (4 - 2.5) / 3 = 0.5, one at 4 or beyond gives 0, and one at 0.5 gives 1.17, clamped to
        // 1.
        float danger = (rad - r) / (rad - minRad);
        if (danger < 0.0F)
            danger = 0.0F;
        else if (danger > 1.0F)
            danger = 1.0F;
        return danger;
    }

    /**
     * Squared gap between two boxes, taken axis by axis. The pairs field_72340_a/field_72336_d,
     * field_72338_b/field_72337_e and field_72339_c/field_72334_f serve as the low and high
     * bounds, as the coordinate overload shows. o1 is how far a's low bound lies above b's high
     * bound, o2 the reverse, and both non-positive means overlap, which adds 0. For a at x 0 to 1
     * and b at 3 to 4, o1 is -4 and o2 is 2.
     */
    public static float getMinDisSqr(AxisAlignedBB a, AxisAlignedBB b)
    {
        double o1 = a.field_72340_a - b.field_72336_d;
        double o2 = b.field_72340_a - a.field_72336_d;
        float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = a.field_72338_b - b.field_72337_e;
        o2 = b.field_72338_b - a.field_72337_e;
        float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = a.field_72339_c - b.field_72334_f;
        o2 = b.field_72339_c - a.field_72334_f;
        float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        // Overlapping boxes give 0; the sum is cast to float per axis, so very large gaps lose
        // precision.
        return ox * ox + oy * oy + oz * oz;
    }

    /**
     * The same gap as the box overload, with the second box given as six world coordinates;
     * getMaxDanger passes block bounds already offset this way.
     */
    public static float getMinDisSqr(AxisAlignedBB a, double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        double o1 = a.field_72340_a - maxX;
        double o2 = minX - a.field_72336_d;
        float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = a.field_72338_b - maxY;
        o2 = minY - a.field_72337_e;
        float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = a.field_72339_c - maxZ;
        o2 = minZ - a.field_72334_f;
        float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        return ox * ox + oy * oy + oz * oz;
    }

    /**
     * Squared distance from a point to box a, 0 inside it. For x 5 against a box from 1 to 3: o1
     * is 1 - 5 = -4 and o2 is 5 - 3 = 2, so the x term is 4.
     */
    public static float getMinDisSqr(double x, double y, double z, AxisAlignedBB a)
    {
        double o1 = a.field_72340_a - x;
        double o2 = x - a.field_72336_d;
        float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = a.field_72338_b - y;
        o2 = y - a.field_72337_e;
        float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = a.field_72339_c - z;
        o2 = z - a.field_72334_f;
        float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        return ox * ox + oy * oy + oz * oz;
    }

    /**
     * Point to box distance with the box given as six coordinates; the same per-axis rule, with a
     * point on a face or inside giving 0.
     */
    public static float getMinDisSqr(double x, double y, double z, double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        double o1 = x - maxX;
        double o2 = minX - x;
        float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = y - maxY;
        o2 = minY - y;
        float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        o1 = z - maxZ;
        o2 = minZ - z;
        float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);
        return ox * ox + oy * oy + oz * oz;
    }

    /**
     * A block implementing IBlockDanger decides for itself, and its answer is returned as given,
     * without the player checks. Any other block counts only when the player has neither
     * func_70045_F nor potion field_76426_n and the block's material is one of the two Material
     * constants listed.
     */
    public static boolean isBlockDangerous(EntityPlayer player, Block block, World world, int x, int y, int z)
    {
        if (block instanceof IBlockDanger)
            return ((IBlockDanger)block).isDanger(player, world, x, y, z);
        else if (!player.func_70045_F() && !player.func_70644_a(Potion.field_76426_n) && (block.func_149688_o() == Material.field_151587_i || block.func_149688_o() == Material.field_151581_o))
            return true;
        return false;
    }
    
    /**
     * Deep-merges source into destination and returns destination. A null destination is swapped
     * for a new compound, and a null source leaves destination unchanged. Compound entries recurse
     * into the destination's entry of the same name from func_74775_l, so nested keys missing from
     * source survive. Any other entry replaces the destination's value under that name. Example:
     * {a:{x:1,y:2}} merged with {a:{y:3}, b:4} gives {a:{x:1,y:3}, b:4}.
     */
    public static NBTTagCompound mergeTags(NBTTagCompound destination, NBTTagCompound source)
    {
        if (destination == null)
            destination = new NBTTagCompound();
        if (source != null)
        {
            Set<String> tags = source.func_150296_c();
            for (String name : tags)
            {
                NBTBase tag = source.func_74781_a(name);
                if (tag instanceof NBTTagCompound)
                    destination.func_74782_a(name, mergeTags(destination.func_74775_l(name), (NBTTagCompound)tag));
                else
                    destination.func_74782_a(name, tag);
            }
        }
        return destination;
    }
    
    /**
     * Turns each ingredient into an ItemStack in argument order and wraps the list with item and
     * result in a ShapelessOreSuitRecipe. An empty ingredient list gives a recipe with an empty
     * list.
     */
    public static ShapelessOreSuitRecipe getSuitShapeless(Item item, ItemStack result, Object... recipe)
    {
        ArrayList<ItemStack> stacks = new ArrayList();
        int length = recipe.length;

        for (int index = 0; index < length; ++index)
        {
            Object ingredient = recipe[index];
            if (ingredient instanceof ItemStack)
            {
                // A stack ingredient is stored as the result of func_77946_l() and not as the
                // argument itself.
                stacks.add(((ItemStack)ingredient).func_77946_l());
            }
            else if (ingredient instanceof Item)
            {
                stacks.add(new ItemStack((Item)ingredient));
            }
            else
            {
                // Any other type, null included since it matches no instanceof, throws before a
                // recipe is built, so no partial recipe is returned.
                if (!(ingredient instanceof Block))
                {
                    throw new RuntimeException("Invalid shapeless recipe!");
                }
                stacks.add(new ItemStack((Block)ingredient));
            }
        }
        return new ShapelessOreSuitRecipe(item, result, stacks);
    }
    
    /**
     * Wraps an Item result in a new ItemStack and defers to the stack overload.
     */
    public static ShapelessOreSuitRecipe getSuitShapeless(Item item, Item result, Object... recipe)
    {
        return getSuitShapeless(item, new ItemStack(result), recipe);
    }

    /**
     * True for the vanilla block in Blocks.field_150348_b or any block implementing the IStone
     * marker.
     */
    public static boolean isStone(Block block)
    {
        return block == Blocks.field_150348_b || block instanceof IStone;
    }

    /**
     * True for the vanilla block in Blocks.field_150354_m or any block implementing the ISand
     * marker.
     */
    public static boolean isSand(Block block)
    {
        return block == Blocks.field_150354_m || block instanceof ISand;
    }
}
