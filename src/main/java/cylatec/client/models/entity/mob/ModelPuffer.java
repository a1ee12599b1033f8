/*
 * Builds an 11-unit body box with fourteen 3×5×3 tubes added as its children. It spins the whole
 * body about X and then Z by one angle driven by the tick handler's counter. Tubes 1–6 point along
 * the three axes. Tubes 7–14 sit on diagonals at yaw 45°, 135°, 225° and 315°, with pitch 54° or
 * 125°.
 */
package cylatec.client.models.entity.mob;

import cylatec.client.MetroidClientTickHandler;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelPuffer extends ModelBase
{
  //fields
    ModelRenderer pufferBody;
    ModelRenderer tube1;
    ModelRenderer tube2;
    ModelRenderer tube3;
    ModelRenderer tube4;
    ModelRenderer tube5;
    ModelRenderer tube6;
    ModelRenderer tube7;
    ModelRenderer tube8;
    ModelRenderer tube9;
    ModelRenderer tube10;
    ModelRenderer tube11;
    ModelRenderer tube12;
    ModelRenderer tube13;
    ModelRenderer tube14;
    
    public ModelRenderer addTube(float rX, float rY, float rZ){
    	// The factor 2π/360 turns degrees into radians, so an argument of 90 becomes π/2 ≈ 1.571.
    	float conv = 2f*((float)Math.PI)/360f;
    	ModelRenderer tube = new ModelRenderer(this, 44, 0);
    	// With no rotation point set, each tube turns about the body's centre. Its box starts at
    	// 5.5, the body's half-width, so it grows out of the surface.
    	tube.func_78789_a(-1.5F, 5.5F, -1.5F, 3, 5, 3);
        tube.field_78795_f = conv * rX;
        tube.field_78796_g = conv * rY;
        tube.field_78808_h = conv * rZ;
        tube.func_78787_b(64, 32);
        
        pufferBody.func_78792_a(tube);
    	return tube;
    }
    
    public ModelRenderer addTube2(float rX, float rY, float rZ){
    	float conv = 2f*((float)Math.PI)/360f;
    	ModelRenderer tube = new ModelRenderer(this, 44, 0);
    	// The diagonal tubes start at 6.5, one unit further out than the axis tubes.
    	tube.func_78789_a(-1.5F, 6.5F, -1.5F, 3, 5, 3);
        tube.field_78795_f = conv * rX;
        tube.field_78796_g = conv * rY;
        tube.field_78808_h = conv * rZ;
        tube.func_78787_b(64, 32);
        
        pufferBody.func_78792_a(tube);
    	return tube;
    }
  
  public ModelPuffer()
  {
    field_78090_t = 64;
    field_78089_u = 32;
    
      pufferBody = new ModelRenderer(this, 0, 0);
      pufferBody.field_78809_i = false;
      pufferBody.func_78789_a(-5.5F, -5.5F, -5.5F, 11, 11, 11);
      pufferBody.func_78793_a(0F, 0F, 0F);
      pufferBody.func_78787_b(64, 64);
      
      tube1 = addTube(0, 0, 0);
      tube2 = addTube(0, 0, 90f);
      tube3 = addTube(0, 0, 180f);
      tube4 = addTube(0, 0, 270f);
      
      tube5 = addTube(90f, 0, 0);
      tube6 = addTube(270f, 0, 0);
      
      tube7 = addTube2(54f, 45f, 0);
      tube8 = addTube2(54f, 135f, 0);
      tube9 = addTube2(54f, 225f, 0);
      tube10 = addTube2(54f, 315f, 0);
      
      tube11 = addTube2(125f, 45f, 0);
      tube12 = addTube2(125f, 135f, 0);
      tube13 = addTube2(125f, 225f, 0);
      tube14 = addTube2(125f, 315f, 0);
      
      
  }
  
  @Override
public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
	  GL11.glPushMatrix();
	  GL11.glTranslatef(0.0f, 1.15625f, 0.0f);
	  GL11.glScalef(1.0F, -1.0F, 1.0F);
	  // spin angle, offset per entity so puffers don't rotate in sync
	  float ang = 2f*((MetroidClientTickHandler.ticks + entity.getPersistentID().hashCode())%360+MetroidClientTickHandler.partial);
	  
	  // The angle advances 2° per tick, and the modulo wraps the sum every 360 ticks, which is
	  // 720°, a whole number of turns, so the wrap shows no jump. For example, ticks 100 and hash
	  // -50 with partial 0.5 give 2 × (50 + 0.5) = 101°. A negative remainder, kept by Java's %,
	  // just gives a negative angle.
	  GL11.glRotatef(ang, 1f, 0f, 0f);
	  GL11.glRotatef(ang, 0f, 0f, 1f);
	  
	  // tubes are children of the body and render with it
	  pufferBody.func_78785_a(scale);
	 
      GL11.glPopMatrix();
  }

}
