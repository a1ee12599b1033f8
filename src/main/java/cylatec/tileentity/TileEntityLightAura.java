/*
 * Runs a light field around the block with three radii scaled by size, size2 and size3. Each one
 * steps by 0.05 per update toward 1 or 0, as mode asks. While size is above 0, living entities
 * within 5.5 × size get darkRes 10 and players gain 0.01 health; while size2 is above 0, dark
 * entities within 5.5 × size2 take light damage. size3 only animates here. Any mode other than 1
 * falls back to 1 after 1200 updates, and setMode restarts that count. All fields travel in both
 * the saved tag and the update packet.
 */
package cylatec.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.MC3Data;
import cylatec.api.block.ILightAura;
import cylatec.api.entity.IEntityDark;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;

public class TileEntityLightAura extends TileEntity implements ILightAura
{

	@SideOnly(Side.CLIENT)
    @Override
    public boolean shouldRenderInPass(int pass) {
        return pass == 1;
    }

	@Override
	public boolean canUpdate()
    {
        return true;
    }
	
	/**
	 * Mode 0 shrinks all three sizes, 1 grows only size, 2 adds size2 and 3 adds size3, following
	 * the step rules in the update.
	 */
	public byte mode = 1;
	/**
	 * Each prev field holds the matching size as it was before the last update's step.
	 */
	public float size = 1, prevSize = 1, size2 = 0, prevSize2 = 0, size3 = 0, prevSize3 = 0;
	public short timer = 0;
	
	@Override
	public void func_145845_h()
	{
		{
			if(size > 0)
			{
				double x = this.field_145851_c + 0.5D, y = this.field_145848_d + 0.5D, z = this.field_145849_e + 0.5D;
				
				// The cube query is coarse; the distance check below trims it to a sphere of
				// radius 5.5 × size, for example 2.75 at size 0.5.
				List<EntityLivingBase> list = field_145850_b.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x - 5.5D * size, y - 5.5D * size, z - 5.5D * size, x + 5.5D * size, y + 5.5D * size, z + 5.5D * size));
				
				for(EntityLivingBase entity : list)
				{
					if(entity.func_70011_f(x, y, z) <= 5.5D * size)
					{
						MC3Data.get(entity).darkRes = 10;
						
						if(entity instanceof EntityPlayer)
						{
							Util.addHealth((EntityPlayer)entity, 0.01F);
						}
					}
				}
			}
			
			if(size2 > 0)
			{
				double x = this.field_145851_c + 0.5D, y = this.field_145848_d + 0.5D, z = this.field_145849_e + 0.5D;
				
				List<EntityLivingBase> list = field_145850_b.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x - 5.5D * size2, y - 5.5D * size2, z - 5.5D * size2, x + 5.5D * size2, y + 5.5D * size2, z + 5.5D * size2));
				
				for(EntityLivingBase entity : list)
				{
					if(entity.func_70011_f(x, y, z) <= 5.5D * size2)
					{
						// An entity counts as dark if it is an IEntityDark reporting isDark, or if
						// its func_70022_Q value is in darkaethermobs.
						if(entity instanceof IEntityDark && ((IEntityDark)entity).isDark() || CommonProxy.darkaethermobs.contains(entity.func_70022_Q()))
						{
							MC3EntityHelper.damageEntity(entity, MC3DamageSources.lightdamage, CommonProxy.safeZoneDamage, false);
						}
					}
				}
			}
			
			// prev is stored before the step, so each update keeps both the old and the new size.
			prevSize = size;
			
			// Growing from 0 to 1 at 0.05 per update takes about 20 updates. The grow and shrink
			// conditions exclude each other, so only one applies per update.
			if(size < 1 && mode > 0) {
				size += 0.05D;
			}
			
			if(size > 0 && mode == 0) {
				size -= 0.05D;
			}
			
			// The float steps can overshoot, so the value is bounded to 0..1.
			size = MathHelper.func_76131_a(size, 0, 1);
			
			
			prevSize2 = size2;
			
			// size2 grows for mode 2 or higher and shrinks below 2.
			if(size2 < 1 && mode >= 2) {
				size2 += 0.05D;
			}
			
			if(size2 > 0 && mode < 2) {
				size2 -= 0.05D;
			}
			
			size2 = MathHelper.func_76131_a(size2, 0, 1);
			
			
			prevSize3 = size3;
			
			// size3 grows only in mode 3 and shrinks below 3; a mode above 3 leaves it unchanged.
			if(size3 < 1 && mode == 3) {
				size3 += 0.05D;
			}
			
			if(size3 > 0 && mode < 3) {
				size3 -= 0.05D;
			}
			
			size3 = MathHelper.func_76131_a(size3, 0, 1);
			
			// Mode 1 is the resting state. Any other mode, including 0, reverts to 1 after 1200
			// updates, and the sizes then move toward mode 1 targets.
			if(mode != 1)
			{
				timer++;
				
				if(timer >= 1200)
				{
					timer = 0;
					mode = 1;
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB getRenderBoundingBox()
    {
        // Spans 5 below to 6 above the block corner, an 11-block cube around the centre that
        // matches the full 5.5 radius.
        return AxisAlignedBB.func_72330_a(this.field_145851_c - 5, this.field_145848_d - 5, this.field_145849_e - 5, this.field_145851_c + 6, this.field_145848_d + 6, this.field_145849_e + 6);
    }
	
	
	@SideOnly(Side.CLIENT)
    @Override
	public double func_145833_n() //getMaxRenderDistanceSquared
    {
        // 65536 is 256 squared.
        return 65536.0D;
    }
	
	@Override
	   public Packet func_145844_m() {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74776_a("size", size);
	        tag.func_74776_a("prevSize", prevSize);
	        tag.func_74776_a("size2", size2);
	        tag.func_74776_a("prevSize2", prevSize2);
	        tag.func_74776_a("size3", size3);
	        tag.func_74776_a("prevSize3", prevSize3);
	        tag.func_74777_a("timer", timer);
	        tag.func_74774_a("mode", mode);
	        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 3, tag);
	    }
	
	   @Override
	    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	    	NBTTagCompound tag = pkt.func_148857_g();
	    	this.size = tag.func_74760_g("size");
	    	this.prevSize = tag.func_74760_g("prevSize");
	    	this.size2 = tag.func_74760_g("size2");
	    	this.prevSize2 = tag.func_74760_g("prevSize2");
	    	this.size3 = tag.func_74760_g("size3");
	    	this.prevSize3 = tag.func_74760_g("prevSize3");
	    	this.timer = tag.func_74765_d("timer");
	    	this.mode = tag.func_74771_c("mode");
	    }
	    
	   
	   
	   @Override
	    public void func_145841_b(NBTTagCompound tag) {
	        super.func_145841_b(tag);
	        tag.func_74776_a("size", size);
	        tag.func_74776_a("prevSize", prevSize);
	        tag.func_74776_a("size2", size2);
	        tag.func_74776_a("prevSize2", prevSize2);
	        tag.func_74776_a("size3", size3);
	        tag.func_74776_a("prevSize3", prevSize3);
	        tag.func_74777_a("timer", timer);
	        tag.func_74774_a("mode", mode);
	    }
	    
	    @Override
	    public void func_145839_a(NBTTagCompound tag) {
	        super.func_145839_a(tag);
	        this.size = tag.func_74760_g("size");
	    	this.prevSize = tag.func_74760_g("prevSize");
	    	this.size2 = tag.func_74760_g("size2");
	    	this.prevSize2 = tag.func_74760_g("prevSize2");
	    	this.size3 = tag.func_74760_g("size3");
	    	this.prevSize3 = tag.func_74760_g("prevSize3");
	    	this.timer = tag.func_74765_d("timer");
	    	this.mode = tag.func_74771_c("mode");
	    }

	@Override
	public byte getMode() {
		return mode;
	}

	@Override
	public void setMode(byte mode) {
		// Resetting timer gives each new mode a full 1200 updates before it reverts to 1.
		this.mode = mode;
		this.timer = 0;
	}

}
