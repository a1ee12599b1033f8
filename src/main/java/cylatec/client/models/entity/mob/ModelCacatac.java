/*
 * Builds a nine-box model: a 10×14×10 body, two small boxes at one end and six 2×6×2 legs. It
 * draws every box inside a pushed matrix that mirrors Y, so the caller's matrix is restored
 * afterwards.
 */
package cylatec.client.models.entity.mob;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelCacatac extends ModelBase
{

  //fields
	public ModelRenderer baseflower;
    public ModelRenderer body;
    public ModelRenderer flower;
    public ModelRenderer leg1;
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer leg4;
    public ModelRenderer leg5;
    public ModelRenderer leg6;
  
  public ModelCacatac()
  {
	baseflower = new ModelRenderer(this,  56, 6);
	baseflower.func_78789_a(-1F, 0F, -1F, 2, 1, 2);
	baseflower.func_78793_a(0F, 19F, 0F);
	body = new ModelRenderer(this,  24, 0);
	body.func_78789_a(-5F, 0F, -5F, 10, 14, 10);
	body.func_78793_a(0F, 5F, 0F);
	flower = new ModelRenderer(this,  8, 0);
	flower.func_78789_a(-2F, 0F, -2F, 4, 2,4);
	flower.func_78793_a(0F, 20F, 0F);
	// Each leg box spans y -6..0 from a rotation point at y 6, so the legs cover y 0..6 and
	// overlap the body's first unit at y 5..6. The two flower boxes at y 19..20 and 20..22 sit
	// past the body's other end at 19.
	leg1 = new ModelRenderer(this,  0, 0);
	leg1.func_78789_a(0F, -6F, 0F, 2, 6, 2);
	leg1.func_78793_a(2F, 6F, 4F);
	leg2 = new ModelRenderer(this,  0, 0);
	leg2.func_78789_a(-2F, -6F, 0F, 2, 6, 2);
	leg2.func_78793_a(-2F, 6F, 4F);
	leg3 = new ModelRenderer(this,  0, 0);
	leg3.func_78789_a(-2F, -6F, -2F, 2, 6, 2);
	leg3.func_78793_a(-2F, 6F, -4F);
	leg4 = new ModelRenderer(this,  0, 0);
	leg4.func_78789_a(0F, -6F, -2F, 2, 6, 2);
	leg4.func_78793_a(2F, 6F, -4F);
	leg5 = new ModelRenderer(this,  0, 0);
	leg5.func_78789_a(0F, -6F, -1F, 2, 6, 2);
	leg5.func_78793_a(5F, 6F, 0F);
	leg6 = new ModelRenderer(this,  0, 0);
	leg6.func_78789_a(-2F, -6F, -1F, 2, 6, 2);
	leg6.func_78793_a(-5F, 6F, 0F);
  }
  
  @Override
public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
	  // the model is built upside down, so flip it before rendering
	  GL11.glPushMatrix();
	  GL11.glScalef(1.0F, -1.0F, 1.0F);
	  // Because the flip is issued before this shift, a model height y ends at 1.5 − y × scale. At
	  // a scale of 0.0625 the flower's end at y 22 maps to 0.125, and the legs' ends at y 0 map to
	  // 1.5.
	  GL11.glTranslatef(0, -1.5F, 0);
	  baseflower.func_78785_a(scale);
      body.func_78785_a(scale);
      flower.func_78785_a(scale);
      leg1.func_78785_a(scale);
      leg2.func_78785_a(scale);
      leg3.func_78785_a(scale);
      leg4.func_78785_a(scale);
      leg5.func_78785_a(scale);
      leg6.func_78785_a(scale);
      GL11.glPopMatrix();
  }

}
