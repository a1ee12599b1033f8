/*
 * Each update sets darkRes to 10 on every living entity within 5.5 blocks of the block centre and
 * gives players 0.01 health. There is no size or mode control, and the block is drawn in render
 * pass 1 with an 11-block box.
 */
package cylatec.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.utils.Util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityPortalAura extends TileEntity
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
    
    @Override
    public void func_145845_h()
    {
    	double x = this.field_145851_c + 0.5D, y = this.field_145848_d + 0.5D, z = this.field_145849_e + 0.5D;
		
		// The cube query is coarse; the distance check below trims it to a sphere.
		List<EntityLivingBase> list = field_145850_b.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x - 5.5D, y - 5.5D, z - 5.5D, x + 5.5D, y + 5.5D, z + 5.5D));
		
		for(EntityLivingBase entity : list)
		{
			if(entity.func_70011_f(x, y, z) <= 5.5D)
			{
				MC3Data.get(entity).darkRes = 10;
				
				if(entity instanceof EntityPlayer)
				{
					Util.addHealth((EntityPlayer)entity, 0.01F);
				}
			}
		}
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB getRenderBoundingBox()
    {
        return AxisAlignedBB.func_72330_a(this.field_145851_c - 5, this.field_145848_d - 5, this.field_145849_e - 5, this.field_145851_c + 6, this.field_145848_d + 6, this.field_145849_e + 6);
    }
	
	
	@SideOnly(Side.CLIENT)
    @Override
	public double func_145833_n() //getMaxRenderDistanceSquared
    {
        // 256 squared.
        return 65536.0D;
    }
}
