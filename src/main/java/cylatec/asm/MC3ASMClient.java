/*
 * Rewrites the bytecode of selected game and Galacticraft classes as they load, so that they call
 * into the mod's own static hooks. transform picks at most one patch by the class's transformed
 * name. Each patch parses the bytes into an ASM ClassNode tree and finds methods by name, and
 * sometimes by descriptor. It splices instruction lists in at method entry, before returns or
 * after a located call, then writes the tree back to bytes. That result, or the untouched bytes,
 * then passes through bypass, which retargets certain static OpenGL calls in every class except
 * GLBypass. The class keeps no state of its own; the hooks read and write static members of other
 * classes.
 */
package cylatec.asm;

import java.util.Iterator;

import cylatec.utils.Constants;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Implementing Opcodes lets the patches name opcodes and access flags such as ALOAD or ACC_PUBLIC
 * without a prefix.
 */
public class MC3ASMClient implements IClassTransformer, Opcodes, Constants {
    
    /**
     * Called once per loaded class with its raw bytes, and the returned array replaces them. The
     * if-chain compares transformedName exactly, so a class gets at most one specific patch.
     */
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
    	if(transformedName.equals("net.minecraft.item.ItemArmor")) {
        	basicClass = transformobItemArmor(basicClass);
        }  else if(transformedName.equals("net.minecraft.client.renderer.entity.RenderPlayer")) {
        	basicClass = transformobRenderPlayer(basicClass);
        }else if (transformedName.equals("net.minecraft.client.Minecraft")) {
            basicClass = transformobMinecraft(basicClass); // Hooks the music type, Implements forceSoundUpdate
        } else if (transformedName.equals("net.minecraft.client.renderer.RenderBlocks")) {
            basicClass = transformobRenderBlocks(basicClass); // Looks for the correctV hook point in RenderBlocks
        } else if (transformedName.equals("net.minecraft.client.renderer.EntityRenderer")) {
        	basicClass = transformObEntityRenderer(basicClass); // Flags Util.renderTick during func_78467_g
        } else if (transformedName.equals("net.minecraft.client.audio.SoundManager")) {
        	basicClass = transformObSoundManager(basicClass); // Patches the looping sounds hook.
        } else if (transformedName.equals("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning")) {
        	basicClass = transformOverlayOxygenWarning(basicClass); // Compatability Patch for oxygen suit.
        } else if (transformedName.equals("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks")) {
        	basicClass = transformOverlayOxygenTanks(basicClass); // Compatability Patch for oxygen suit.
        } else if (transformedName.equals("micdoodle8.mods.galacticraft.core.event.EventHandlerGC")) {
        	basicClass = transformEventHandlerGC(basicClass); // Compatability Patch for Frequency module.
        } else if (transformedName.equals("net.minecraftforge.client.ForgeHooksClient")) {
        	basicClass = transformForgeHooksClient(basicClass); // Grab original models.
        }
        // Runs after the specific patch, so that patch's output is scanned too. GLBypass is left
        // out so that the GL11 calls it makes itself are not retargeted back to itself. Every
        // other class is parsed and written once more here, whether or not any call is changed.
        if (!transformedName.equals("cylatec.client.GLBypass"))
        	basicClass = bypass(name, basicClass);
        return basicClass;
    }
    
    /**
     * Transforms ItemArmor to return ClientProxy.noarmor for players when GLBypass.noArmor() is true
     */
    private byte[] transformobItemArmor(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.item.ItemArmor");
        // Reading with flag 0 keeps debug info and frames in the tree; the writer at the end
        // recomputes frames and stack sizes for both the patched method and the added one.
        ClassNode classNode = new ClassNode();
    	ClassReader classReader = new ClassReader(bytes);
    	classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        // Matching is by name alone, so an existing getArmorModel of any descriptor gets the
        // guard, and finding one also stops the fallback method below from being added.
        Boolean noArmorModel = true; // true until an existing getArmorModel is found
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// The guard tests slot 1, the first argument, with INSTANCEOF. If it is an
        	// EntityPlayer and GLBypass.noArmor returns true, the method returns
        	// ClientProxy.noarmor at once. Otherwise either IFEQ jumps to labelSkip, where the
        	// original body starts unchanged.
        	if(m.name.equals("getArmorModel")) {
        		MC3ASMCorePlugin.logger.debug("Patching getArmorModel");
        		InsnList toInject = new InsnList();
        		LabelNode labelStart = new LabelNode(new Label());
        		LabelNode labelSkip = new LabelNode(new Label());
        		toInject.add(labelStart); // Label start
        		toInject.add(new VarInsnNode(ALOAD, 1)); // Variable 'entityLiving' at position 1
        		toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer")); // Is player?
        		//{
        		toInject.add(new JumpInsnNode(IFEQ, labelSkip)); // False? Skip to normal code
        		toInject.add(new VarInsnNode(ALOAD, 1)); // Variable 'entityLiving' at position 1
        		toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
        		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/GLBypass", "noArmor", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
        		toInject.add(new JumpInsnNode(IFEQ, labelSkip)); // False? Skip to normal code
        			toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
        			toInject.add(new InsnNode(ARETURN));
        		//}
        		toInject.add(labelSkip);
        		// insert without a position puts the list before the first existing instruction,
        		// so the guard runs before anything in the original method.
        		m.instructions.insert(toInject);
        		noArmorModel = false;
        	}
        }
        // The added method runs the same guard. When the guard falls through, it calls the
        // superclass Item.getArmorModel with INVOKESPECIAL, forwarding this and the three
        // arguments, so the item keeps its normal model whenever the guard does not apply.
        if(noArmorModel) {
        	MC3ASMCorePlugin.logger.debug("Inserting getArmorModel");
        	// ASM5 is the API level. The descriptor must match Item.getArmorModel
        	// exactly, or the new method would not override it.
        	MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", null, null);
        	InsnList toInject = new InsnList();
        	LabelNode labelStart = new LabelNode(new Label());
        	LabelNode labelSkip = new LabelNode(new Label());
        	LabelNode labelEnd = new LabelNode(new Label());
        	toInject.add(labelStart); // Label start
    		toInject.add(new VarInsnNode(ALOAD, 1)); // Variable 'entityLiving' at position 1
    		toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer")); // Is player?
    		//{
    		toInject.add(new JumpInsnNode(IFEQ, labelSkip)); // False? Skip to normal code
    		toInject.add(new VarInsnNode(ALOAD, 1)); // Variable 'entityLiving' at position 1
    		toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
    		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/GLBypass", "noArmor", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
    		toInject.add(new JumpInsnNode(IFEQ, labelSkip)); // False? Skip to normal code
    			toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
    			toInject.add(new InsnNode(ARETURN));
    		//}
    		toInject.add(labelSkip);
        	// Slots follow the descriptor: 0 is this, 1 the entity, 2 the stack and 3 the armor
        	// slot, loaded with ILOAD because it is a primitive int.
        	toInject.add(new VarInsnNode(ALOAD, 0));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new VarInsnNode(ALOAD, 2));
			toInject.add(new VarInsnNode(ILOAD, 3));
			toInject.add(new MethodInsnNode(INVOKESPECIAL, "net/minecraft/item/Item", "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", false));
			toInject.add(new InsnNode(ARETURN));
			// labelEnd comes after the last ARETURN, so the local-variable ranges below cover the
			// whole body.
			toInject.add(labelEnd);
    		m.instructions.insert(toInject);
    		// These entries only feed the debug LocalVariableTable; each one spans labelStart to
    		// labelEnd and names one of the four slots.
    		LocalVariableNode localVariable = new LocalVariableNode("this", "Lnet/minecraft/item/ItemArmor;", null, labelStart, labelEnd, 0);
    		localVariable.accept(m);
    		localVariable = new LocalVariableNode("entityLiving", "Lnet/minecraft/entity/EntityLivingBase;", null, labelStart, labelEnd, 1);
    		localVariable.accept(m);
    		localVariable = new LocalVariableNode("itemStack", "Lnet/minecraft/item/ItemStack;", null, labelStart, labelEnd, 2);
    		localVariable.accept(m);
    		localVariable = new LocalVariableNode("armorSlot", "I", null, labelStart, labelEnd, 3);
    		localVariable.accept(m);
    		classNode.methods.add(m);
    	}
        // COMPUTE_MAXS is needed for the new MethodNode, whose maxStack and maxLocals were never
        // set; COMPUTE_FRAMES supplies the frames that the new jump targets need.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Sets the armor model's field_78118_o flag when the player is holding a beam
     */
    private byte[] transformobRenderPlayer(byte[] bytes) {
        MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.client.renderer.entity.RenderPlayer");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
            MethodNode m = methods.next();
            // The descriptor pins one overload: slot 1 is the player, 2 an int and 3 a float.
            if(m.name.equals("func_77032_a") && m.desc.equals("(Lnet/minecraft/client/entity/AbstractClientPlayer;IF)I")) {
            	AbstractInsnNode insert = null;
            	// Insert right after the call to ForgeHooksClient.getArmorModel
            	for(int i = 0; i < m.instructions.size() - 1; i ++) {
            		AbstractInsnNode node = m.instructions.get(i);
            		if(node instanceof MethodInsnNode) {
            			MethodInsnNode methodNode = (MethodInsnNode) node;
            			if(methodNode.name.equals("getArmorModel") && methodNode.owner.equals("net/minecraftforge/client/ForgeHooksClient")) {
            				// insert is the instruction that follows the call, and the list goes
            				// after insert, so the hook runs once both the call and that next
            				// instruction have run.
            				insert = m.instructions.get(i + 1);
            				break;
            			}
            		}
            	}
            	// If no call site is found, this method stays as it was and the loop moves on.
            	if(insert == null)
            		continue; // No position found
            	MC3ASMCorePlugin.logger.debug("Patching func_77032_a");
            	InsnList toInject = new InsnList();
            	LabelNode labelStart = new LabelNode(new Label());
            	LabelNode labelSkip = new LabelNode(new Label());
            	toInject.add(labelStart); // Label start
            	// ClientUtil.isHoldingBeam gets the player from slot 1. When it returns true,
            	// local slot 8, used here as a ModelBiped, has its boolean field_78118_o set to 1;
            	// otherwise IFEQ jumps past the store.
            	toInject.add(new VarInsnNode(ALOAD, 1));
            	toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/ClientUtil", "isHoldingBeam", "(Lnet/minecraft/entity/EntityLivingBase;)Z", false));
            	toInject.add(new JumpInsnNode(IFEQ, labelSkip)); // False? Skip to normal code
            	toInject.add(new VarInsnNode(ALOAD, 8));
            	toInject.add(new InsnNode(ICONST_1));
            	toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/client/model/ModelBiped", "field_78118_o", "Z"));
            	toInject.add(labelSkip);
        		m.instructions.insert(insert, toInject);
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Routes the music type returned by func_147109_W through ClientUtil.getMetroidMusic
     * Implements forceSoundUpdate
     */
    private byte[] transformobMinecraft(byte[] bytes) {
        MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.client.Minecraft");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        Boolean insertForceSoundUpdate = true;
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// Matching is by name only, so every method named func_147109_W is patched.
        	if(m.name.equals("func_147109_W")) {
        		MC3ASMCorePlugin.logger.debug("Patching func_147109_W");
        		int size = m.instructions.size();
        		for(int i = 0; i < size ; i++) {
        			AbstractInsnNode node = m.instructions.get(i);
        			// Before each ARETURN, the MusicType about to be returned is on top of the
        			// stack. The three inserted nodes push this and call
        			// ClientUtil.getMetroidMusic(MusicType, Minecraft), whose result replaces that
        			// value, so ARETURN returns the hook's choice.
        			if(node instanceof InsnNode && node.getOpcode() == ARETURN) {
        				InsnList toInject = new InsnList();
        				toInject.add(new LabelNode());
        				toInject.add(new VarInsnNode(ALOAD, 0));
        				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/ClientUtil", "getMetroidMusic", "(Lnet/minecraft/client/audio/MusicTicker$MusicType;Lnet/minecraft/client/Minecraft;)Lnet/minecraft/client/audio/MusicTicker$MusicType;", false));
        				m.instructions.insertBefore(node, toInject);
        				// Three nodes went in before node, moving it from index i to i + 3. Adding
        				// 3 to i and to size puts i back on the same ARETURN, and the loop's i++
        				// then steps past it, so each return is hooked once.
        				i += 3;
        				size += 3;
        			}
        		}
        	}
        }
        // forceSoundUpdate is added in every case. It calls func_73660_a on the MusicTicker in
        // field_147126_aw, then on the SoundHandler in field_147127_av, in that order, and
        // returns.
        MC3ASMCorePlugin.logger.debug("Inserting forceSoundUpdate");
    	MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "forceSoundUpdate", "()V", null, null);
    	InsnList toInject = new InsnList();
    	LabelNode l0 = new LabelNode();
    	LabelNode l1 = new LabelNode();
    	LabelNode l2 = new LabelNode();
    	LabelNode l3 = new LabelNode();
    	toInject.add(l0); // Label l0 start
    	toInject.add(new VarInsnNode(ALOAD, 0));
    	toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/Minecraft", "field_147126_aw", "Lnet/minecraft/client/audio/MusicTicker;"));
    	toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/client/audio/MusicTicker", "func_73660_a", "()V", false));
    	toInject.add(l1);
    	toInject.add(new VarInsnNode(ALOAD, 0));
    	toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/Minecraft", "field_147127_av", "Lnet/minecraft/client/audio/SoundHandler;"));
    	toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/client/audio/SoundHandler", "func_73660_a", "()V", false));
    	toInject.add(l2);
    	toInject.add(new InsnNode(RETURN));
    	toInject.add(l3);
    	m.instructions.insert(toInject);
    	// The method takes no arguments, so slot 0 is its only local; its debug entry spans l0 to
    	// l3.
    	LocalVariableNode localVariable = new LocalVariableNode("this", "Lnet/minecraft/client/Minecraft;", null, l0, l3, 0);
    	localVariable.accept(m);
    	classNode.methods.add(m);
        // COMPUTE_MAXS fills in maxStack and maxLocals for the new method, which were never set on
        // the node.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Galacticraft Compat: Oxygen Maks
     */
    private byte[] transformOverlayOxygenWarning(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// The guard asks GalacticraftCoreCompat.skipOxygenOverlay at method entry. If it
        	// returns true, the method returns before drawing anything; otherwise IFEQ jumps to l1
        	// and the original code runs. A plain RETURN fits only a method whose return type is
        	// void.
        	if(m.name.equals("renderOxygenWarningOverlay")) {
        		MC3ASMCorePlugin.logger.debug("Patching renderOxygenWarningOverlay");
        		InsnList toInject = new InsnList();
        		LabelNode l0 = new LabelNode();
        		LabelNode l1 = new LabelNode();
        		toInject.add(l0); // Label l0 start
        		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipOxygenOverlay", "()Z", false));
        		// {
        		toInject.add(new JumpInsnNode(IFEQ, l1));
        		toInject.add(new InsnNode(RETURN));
        		// }
        		toInject.add(l1);
        		m.instructions.insert(toInject);
        	}
        }
        ClassWriter writer = new ClassWriter(0); // Frames don't work here.
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Galacticraft Compat: Oxygen Maks
     */
    private byte[] transformOverlayOxygenTanks(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// This is the same entry guard on skipOxygenOverlay, so one answer hides both the
        	// warning overlay and the tank indicator.
        	if(m.name.equals("renderOxygenTankIndicator")) {
        		MC3ASMCorePlugin.logger.debug("Patching renderOxygenTankIndicator");
        		InsnList toInject = new InsnList();
        		LabelNode l0 = new LabelNode();
        		LabelNode l1 = new LabelNode();
        		toInject.add(l0); // Label l0 start
        		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipOxygenOverlay", "()Z", false));
        		// {
        		toInject.add(new JumpInsnNode(IFEQ, l1));
        		toInject.add(new InsnNode(RETURN));
        		// }
        		toInject.add(l1);
        		m.instructions.insert(toInject);
        	}
        }
        ClassWriter writer = new ClassWriter(0); // Frames don't work here.
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Galacticraft Compat: Frequency Module
     */
    private byte[] transformEventHandlerGC(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated micdoodle8.mods.galacticraft.core.event.EventHandlerGC");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// This entry guard uses skipFrequencyModule: on any call where it returns true, the
        	// handler returns at once and none of its own code runs.
        	if(m.name.equals("onSoundPlayed")) {
        		MC3ASMCorePlugin.logger.debug("Patching onSoundPlayed");
        		InsnList toInject = new InsnList();
        		LabelNode l0 = new LabelNode();
        		LabelNode l1 = new LabelNode();
        		toInject.add(l0); // Label l0 start
        		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipFrequencyModule", "()Z", false));
        		// {
        		toInject.add(new JumpInsnNode(IFEQ, l1));
        		toInject.add(new InsnNode(RETURN));
        		// }
        		toInject.add(l1);
        		m.instructions.insert(toInject);
        	}
        }
        ClassWriter writer = new ClassWriter(0); // Frames don't work here.
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Looks for the correctV hook point in the classic block renderer's face methods
     */
    private byte[] transformobRenderBlocks(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.client.renderer.RenderBlocks");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// Both face methods share the descriptor (Block, three doubles, IIcon). Each double
        	// takes two slots, so slot 0 is this, 1 the block, 2 to 7 the coordinates and 8 the
        	// icon read by ALOAD 8 below.
        	if((m.name.equals("func_147764_f") || m.name.equals("func_147734_d")) && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V")) {
        		if(m.name.equals("func_147764_f"))
        			MC3ASMCorePlugin.logger.debug("Patching func_147764_f");
        		else
        			MC3ASMCorePlugin.logger.debug("Patching func_147734_d");
        		// There is one label per method. It sits at the end of the injected list, so the
        		// IFEQ on correctV skips both recomputed values.
        		LabelNode l1 = new LabelNode(); // to skip our code
        		int size = m.instructions.size();
        		ip: for(int i = 0; i < size ; i++) {
        			AbstractInsnNode node = m.instructions.get(i);
        			if(node instanceof LabelNode) {
        				LabelNode label = (LabelNode) node;
        			} else if(node instanceof FieldInsnNode) {
        				FieldInsnNode fNode = (FieldInsnNode) node;
        				// The hook point is the first GETFIELD of this class's field_147842_e in
        				// the method; break ip stops after that match, so later reads are left
        				// alone.
        				if(fNode.getOpcode() == GETFIELD) {
        					if(fNode.owner.equals("net/minecraft/client/renderer/RenderBlocks") && fNode.name.equals("field_147842_e")) {
        						InsnList toInject = new InsnList();
        						// When ClientProxy.correctV is true, slot 14 gets
        						// icon.func_94207_b(field_147855_j * 16) and slot 16 gets
        						// icon.func_94207_b(field_147857_k * 16). Each float result is
        						// widened with F2D because the slots hold doubles. For example, a
        						// field value of 0.25 passes 4.0 to the icon.
        						toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "correctV", "Z"));
        						toInject.add(new JumpInsnNode(IFEQ, l1));
        						toInject.add(new VarInsnNode(ALOAD, 8));
        						toInject.add(new VarInsnNode(ALOAD, 0));
        						toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/renderer/RenderBlocks", "field_147855_j", "D"));
        						toInject.add(new LdcInsnNode(Double.valueOf(16.0D)));
        						toInject.add(new InsnNode(DMUL));
        						// The last constructor argument is true because IIcon is an
        						// interface, as INVOKEINTERFACE requires.
        						toInject.add(new MethodInsnNode(INVOKEINTERFACE, "net/minecraft/util/IIcon", "func_94207_b", "(D)F", true));
        						toInject.add(new InsnNode(F2D));
        						toInject.add(new VarInsnNode(DSTORE, 14));
        						toInject.add(new VarInsnNode(ALOAD, 8));
        						toInject.add(new VarInsnNode(ALOAD, 0));
        						toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/renderer/RenderBlocks", "field_147857_k", "D"));
        						toInject.add(new LdcInsnNode(Double.valueOf(16.0D)));
        						toInject.add(new InsnNode(DMUL));
        						toInject.add(new MethodInsnNode(INVOKEINTERFACE, "net/minecraft/util/IIcon", "func_94207_b", "(D)F", true));
        						toInject.add(new InsnNode(F2D));
        						toInject.add(new VarInsnNode(DSTORE, 16));
        						toInject.add(l1);
        						// Slots 14 and 16 hold the face's V by the time the flag is read, so the
        						// list goes before the ALOAD 0 that reads it.
        						m.instructions.insertBefore(fNode.getPrevious(), toInject);
        						// 19 is the number of nodes in toInject: 18 instructions plus l1.
        						size += 19;
        						i += 19;
        						break ip;
        					}
        				}
        			}
        		}
        	}
        }
        // Flag 0 writes the frames and max sizes as they were read, without recomputing them.
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Stores the original armor model in MetroidArmor.originalModel.
     */
    private byte[] transformForgeHooksClient(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraftforge.client.ForgeHooksClient");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// The descriptor selects the overload that takes a ModelBiped as its last argument.
        	// Slot 3 is loaded as that ModelBiped, which matches the descriptor's order only when
        	// slot 0 holds the first argument rather than this.
        	if(m.name.equals("getArmorModel") && m.desc.equals("(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;ILnet/minecraft/client/model/ModelBiped;)Lnet/minecraft/client/model/ModelBiped;")) {
        		MC3ASMCorePlugin.logger.debug("Patching deobfuscated getArmorModel");
        		InsnList toInject = new InsnList();
        		LabelNode l0 = new LabelNode();
        		toInject.add(l0);
        		// At method entry, the incoming model is stored in MetroidArmor.originalModel
        		// before any of the method's own code runs, so the static field holds the model
        		// from the latest call.
        		toInject.add(new VarInsnNode(ALOAD, 3));
        		toInject.add(new FieldInsnNode(PUTSTATIC, "cylatec/armor/MetroidArmor", "originalModel", "Lnet/minecraft/client/model/ModelBiped;"));
        		m.instructions.insert(toInject);
        	}
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Sets Util.renderTick at the start of func_78467_g and clears it before each return
     */
    private byte[] transformObEntityRenderer(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.client.renderer.EntityRenderer");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	if(m.name.equals("func_78467_g")) {
        		MC3ASMCorePlugin.logger.debug("Patching func_78467_g");
        		InsnList toInject = new InsnList();
        		// Util.renderTick is set true at entry and set false before each RETURN below, so
        		// the flag is true only while func_78467_g runs, on paths that end at a plain
        		// RETURN.
        		toInject.add(new LabelNode(new Label())); // First label
        		toInject.add(new InsnNode(ICONST_1));
        		toInject.add(new FieldInsnNode(PUTSTATIC, "cylatec/utils/Util", "renderTick", "Z"));
        		// insert moves the nodes out of toInject and leaves it empty, which is why the
        		// same list can be refilled for each return below.
        		m.instructions.insert(toInject);
        		// size is read after the entry insert, so the loop also walks the three nodes just
        		// added; none of them is a RETURN.
        		int size = m.instructions.size();
        		for(int i = 0; i < size; i++) {
        			AbstractInsnNode node = m.instructions.get(i);
        			if(node.getOpcode() == RETURN) {
        				toInject.add(new InsnNode(ICONST_0));
        				toInject.add(new FieldInsnNode(PUTSTATIC, "cylatec/utils/Util", "renderTick", "Z"));
        				toInject.add(new LabelNode(new Label()));
        				m.instructions.insertBefore(node, toInject);
        				// As in the music hook, three nodes went in before the RETURN, so adding 3
        				// lands i on it again and i++ moves past it.
        				i += 3;
        				size += 3;
        			}
        		}
        	}
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Hooks LoopingSounds into the stop, pause and resume methods of the SoundManager
     */
    private byte[] transformObSoundManager(byte[] bytes) {
    	MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.client.audio.SoundManager");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// Each of the three methods gets one static call at entry, so LoopingSounds stops,
        	// pauses or resumes before the original body runs.
        	if(m.name.equals("func_148614_c")) { // Stop all looping sounds
	    		MC3ASMCorePlugin.logger.debug("Patching func_148614_c");
	    		InsnList toInject = new InsnList();
	    		toInject.add(new LabelNode(new Label())); // First label
	    		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/audio/LoopingSounds", "stopAll", "()V", false));
	    		m.instructions.insert(toInject);
        	} else if(m.name.equals("func_148610_e")) { // Pause all looping sounds
        		MC3ASMCorePlugin.logger.debug("Patching func_148610_e");
	    		InsnList toInject = new InsnList();
	    		toInject.add(new LabelNode(new Label())); // First label
	    		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/audio/LoopingSounds", "pauseAll", "()V", false));
	    		m.instructions.insert(toInject);
        	} else if(m.name.equals("func_148604_f")) { // Resume all looping sounds
        		MC3ASMCorePlugin.logger.debug("Patching func_148604_f");
	    		InsnList toInject = new InsnList();
	    		toInject.add(new LabelNode(new Label())); // First label
	    		toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/audio/LoopingSounds", "resumeAll", "()V", false));
	    		m.instructions.insert(toInject);
        	}
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }
    
    /**
     * Redirects GL11.glBlendFunc calls, and glEnable/glDisable calls on GL11 or the ExtendedShaders bypass, to GLBypass.
     */
    private byte[] bypass(String name, byte[] bytes) {
    	// These counters only feed the debug lines written after the class is rebuilt.
    	int blendBypassed = 0;
    	int disenableBypassed = 0;
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        Iterator<MethodNode> methods = classNode.methods.iterator();
        while(methods.hasNext()) {
        	MethodNode m = methods.next();
        	// size() is read on every pass; no nodes are added here, only call owners are changed.
        	for(int i = 0; i < m.instructions.size(); i++) {
        		AbstractInsnNode node = m.instructions.get(i);
        		if(node instanceof MethodInsnNode) {
        			MethodInsnNode mNode = (MethodInsnNode) node;
            		// Only the owner is rewritten; name and descriptor stay, so GLBypass must
            		// declare static glBlendFunc(II)V, glEnable(I)V and glDisable(I)V. The call's
            		// stack effect is unchanged, so writing with flag 0 needs no recomputation.
            		if(mNode.getOpcode() == INVOKESTATIC && mNode.owner.equals("org/lwjgl/opengl/GL11") && mNode.name.equals("glBlendFunc") && mNode.desc.equals("(II)V")) {
                    	mNode.owner = "cylatec/client/GLBypass";
                    	blendBypassed++;
                    } else if(!name.equals("extendedshaders.core.Bypass") && mNode.getOpcode() == INVOKESTATIC && (mNode.owner.equals("org/lwjgl/opengl/GL11") || mNode.owner.equals("extendedshaders/core/Bypass")) && (mNode.name.equals("glEnable") || mNode.name.equals("glDisable")) && mNode.desc.equals("(I)V")) { // Bypass ES
                    	mNode.owner = "cylatec/client/GLBypass";
                    	disenableBypassed++;
                    }
        		}
        	}
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        // A line is logged only when something changed, one per kind of call, for example
        // "Bypassed 3 glBlendFunc() calls in" followed by the class name.
        if(blendBypassed > 0)
        	MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(blendBypassed) + " glBlendFunc() calls in " + name);
        if(disenableBypassed > 0)
        	MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(disenableBypassed) + " glEnable() and glDisable() calls in " + name);
        return writer.toByteArray();
    }
}
