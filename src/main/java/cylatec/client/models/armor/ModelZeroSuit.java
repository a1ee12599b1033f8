/*
 * Draws a ModelBiped inflated by 0.125. When ZeroSuit.isOverlay is set and GL 2D texturing is
 * enabled while the first OpenGlHelper unit is selected, it wraps the biped render in a pair of
 * calls on the Minecraft renderer field.
 */
package cylatec.client.models.armor;

import cylatec.armor.ZeroSuit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelZeroSuit extends ModelBiped {

	public ModelZeroSuit(){
		super(0.125F);
	}
	
	@Override
	public void func_78088_a( Entity e, float fHSO, float fHSA, float fAITF, float fRYOH, float fRPOF, float fNSF ){
		
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		
		boolean changeLight = false;
        if (ZeroSuit.isOverlay && GL11.glIsEnabled(GL11.GL_TEXTURE_2D)) {
        	changeLight = true;
        }
        
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
       
        
        if(changeLight){
        	Minecraft.func_71410_x().field_71460_t.func_78483_a(0.0D);
            
        }
        
        super.func_78088_a(e, fHSO, fHSA, fAITF, fRYOH, fRPOF, fNSF);
        
        // The after-call uses the same changeLight test as the before-call, so the two always run
        // as a pair around the super render.
        if(changeLight){
        	Minecraft.func_71410_x().field_71460_t.func_78463_b(0.0D);
        }
        
	}

}
