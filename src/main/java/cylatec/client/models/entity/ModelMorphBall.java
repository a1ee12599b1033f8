/*
 * Builds a morph-ball model from fourteen boxes on a 128×128 texture, with centerCube as the root
 * and every other box hanging beneath it. For a player, render binds the armour's morph-ball
 * texture when slot 2 holds Metroid armour, lifts the model, multiplies in the player's ball
 * rotation for the current partial tick, and shifts the ball so it turns about its centre. The
 * pose hook zeroes the root's angles, so that GL matrix is the only rotation.
 */
package cylatec.client.models.entity;

import java.nio.FloatBuffer;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.MetroidClientEventHandler;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ModelMorphBall extends ModelBase
{
  ModelRenderer centerCube;
  ModelRenderer leftHalf;
  ModelRenderer rightHalf;
  ModelRenderer centerOrb;
  ModelRenderer leftBump;
  ModelRenderer topBumbL;
  ModelRenderer frontBumbL;
  ModelRenderer backBumbL;
  ModelRenderer bottomBumbL;
  ModelRenderer rightBump;
  ModelRenderer topBumbR;
  ModelRenderer frontBumbR;
  ModelRenderer backBumbR;
  ModelRenderer bottomBumbR;
  
  public ModelMorphBall()
  {

    field_78090_t = 128;
    field_78089_u = 128;
    
      // The 11-unit cube spans 0..11 on each axis with its rotation point at the origin, and the
      // child offsets below are relative to that point.
      centerCube = new ModelRenderer(this, 0, 54);
      centerCube.field_78809_i = false;
      centerCube.func_78789_a(0F, 0F, 0F, 11, 11, 11);
      centerCube.func_78793_a(0F, 0F, 0F);
      centerCube.func_78787_b(128, 128);
      leftHalf = new ModelRenderer(this, 0, 27);
      leftHalf.field_78809_i = false;
      leftHalf.func_78789_a(0F, 0F, 0F, 6, 13, 13);
      // The offset of -1 makes each 13-unit half overhang the cube by one unit on Y and Z. On X
      // the left half covers -1..5 and the right half 6..12, leaving a one-unit strip of the cube
      // showing between them.
      leftHalf.func_78793_a(-1F, -1F, -1F);
      leftHalf.func_78787_b(128, 128);
      centerCube.func_78792_a(leftHalf);
      rightHalf = new ModelRenderer(this, 0, 0);
      rightHalf.field_78809_i = false;
      rightHalf.func_78789_a(0F, 0F, 0F, 6, 13, 13);
      rightHalf.func_78793_a(6F, -1F, -1F);
      rightHalf.func_78787_b(128, 128);
      centerCube.func_78792_a(rightHalf);
      centerOrb = new ModelRenderer(this, 0, 0);
      centerOrb.field_78809_i = false;
      centerOrb.func_78789_a(0F, 0F, 0F, 3, 3, 3);
      centerOrb.func_78793_a(4F, 4F, 4F);
      centerOrb.func_78787_b(128, 128);
      centerCube.func_78792_a(centerOrb);
      leftBump = new ModelRenderer(this, 39, 15);
      leftBump.field_78809_i = false;
      leftBump.func_78789_a(0F, 0F, 0F, 1, 7, 7);
      // Bump offsets are relative to their half's rotation point at (-1, -1, -1), so this 1×7×7
      // box sits at x -2..-1 against the half's outer face. On Y and Z it spans 2..9, centred like
      // the cube at 5.5.
      leftBump.func_78793_a(-1F, 3F, 3F);
      leftBump.func_78787_b(128, 128);
      leftHalf.func_78792_a(leftBump);
      topBumbL = new ModelRenderer(this, 57, 9);
      topBumbL.field_78809_i = false;
      topBumbL.func_78789_a(0F, 0F, 0F, 3, 1, 7);
      topBumbL.func_78793_a(3F, 13F, 3F);
      topBumbL.func_78787_b(128, 128);
      leftHalf.func_78792_a(topBumbL);
      frontBumbL = new ModelRenderer(this, 78, 0);
      frontBumbL.field_78809_i = false;
      frontBumbL.func_78789_a(0F, 0F, 0F, 3, 7, 1);
      frontBumbL.func_78793_a(3F, 3F, 13F);
      frontBumbL.func_78787_b(128, 128);
      leftHalf.func_78792_a(frontBumbL);
      backBumbL = new ModelRenderer(this, 78, 27);
      backBumbL.field_78809_i = false;
      backBumbL.func_78789_a(0F, 0F, 0F, 3, 7, 1);
      backBumbL.func_78793_a(3F, 3F, -1F);
      backBumbL.func_78787_b(128, 128);
      leftHalf.func_78792_a(backBumbL);
      bottomBumbL = new ModelRenderer(this, 57, 18);
      bottomBumbL.field_78809_i = false;
      bottomBumbL.func_78789_a(0F, 0F, 0F, 3, 1, 7);
      bottomBumbL.func_78793_a(3F, -1F, 3F);
      bottomBumbL.func_78787_b(128, 128);
      leftHalf.func_78792_a(bottomBumbL);
      rightBump = new ModelRenderer(this, 39, 0);
      rightBump.field_78809_i = false;
      rightBump.func_78789_a(0F, 0F, 0F, 1, 7, 7);
      rightBump.func_78793_a(6F, 3F, 3F);
      rightBump.func_78787_b(128, 128);
      rightHalf.func_78792_a(rightBump);
      topBumbR = new ModelRenderer(this, 57, 0);
      topBumbR.field_78809_i = false;
      topBumbR.func_78789_a(0F, 0F, 0F, 3, 1, 7);
      topBumbR.func_78793_a(0F, 13F, 3F);
      topBumbR.func_78787_b(128, 128);
      rightHalf.func_78792_a(topBumbR);
      frontBumbR = new ModelRenderer(this, 78, 9);
      frontBumbR.field_78809_i = false;
      frontBumbR.func_78789_a(0F, 0F, 0F, 3, 7, 1);
      frontBumbR.func_78793_a(0F, 3F, 13F);
      frontBumbR.func_78787_b(128, 128);
      rightHalf.func_78792_a(frontBumbR);
      backBumbR = new ModelRenderer(this, 78, 18);
      backBumbR.field_78809_i = false;
      backBumbR.func_78789_a(0F, 0F, 0F, 3, 7, 1);
      backBumbR.func_78793_a(0F, 3F, -1F);
      backBumbR.func_78787_b(128, 128);
      rightHalf.func_78792_a(backBumbR);
      bottomBumbR = new ModelRenderer(this, 57, 27);
      bottomBumbR.field_78809_i = false;
      bottomBumbR.func_78789_a(0F, 0F, 0F, 3, 1, 7);
      bottomBumbR.func_78793_a(0F, -1F, 3F);
      bottomBumbR.func_78787_b(128, 128);
      rightHalf.func_78792_a(bottomBumbR);
  }
  
  @Override
public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
	  if(entity instanceof EntityPlayer){
		  EntityPlayer player = (EntityPlayer)entity;
		  ItemStack chest = player.func_82169_q(2);
		  if(MetroidArmorHelper.isMetroidArmor(chest)){
			  Minecraft.func_71410_x().field_71446_o.func_110577_a(((IMetroidArmor)chest.func_77973_b()).morphballTex(chest, player));
		  }
		  GL11.glTranslatef(0.0f, 1.09375f, 0.0f);
		  
		  // apply the player's current ball rotation matrix
		  FloatBuffer fb = BufferUtils.createFloatBuffer(16);
		  // The rotation is keyed by the ID from the player's func_146103_bH() and uses the client
		  // handler's partial tick.
		  ClientUtil.getBallRot(player.func_146103_bH().getId(), MetroidClientEventHandler.partial).store(fb);
		  // The buffer is rewound to index 0 so glMultMatrix reads the 16 values from the start.
		  fb.position(0);
		  
		  // This is multiplied after the lift and before the centring shift, so the ball turns
		  // about its centre. That shift of 0.34375 is 5.5 units × 0.0625, half the 11-unit cube.
		  GL11.glMultMatrix(fb);
		  
		  // center the ball on the rotation origin
		  GL11.glTranslatef(-0.34375f,-0.34375f,-0.34375f);
		 
	  }

	  // Drawing the root draws all thirteen children through the links made in the constructor.
	  // For a non-player entity nothing above runs, so the ball is drawn with whatever texture and
	  // matrix are current.
	  centerCube.func_78785_a(scale);
	  
  }
  
  @Override
public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
  {
      centerCube.field_78795_f = 0.0F;
      centerCube.field_78796_g = 0.0F;
      centerCube.field_78808_h = 0.0F;
  }

}
