/*
 * Rewrites client classes as they load: transform picks at most one targeted patch by class name,
 * then passes every class but GLBypass to bypass, which redirects certain static OpenGL calls.
 * Each patch reads the bytes into a ClassNode, finds methods by name and sometimes by descriptor,
 * splices InsnList fragments in (at the method head, before each return, or beside a marker
 * instruction), and writes a fresh byte array. The injected fragments call static hooks or read
 * static fields in the mod's own classes, so those classes must expose members with exactly the
 * names and descriptors written here. The ItemArmor, RenderPlayer and Minecraft patches write with
 * COMPUTE_MAXS and COMPUTE_FRAMES; the others and bypass use flags 0, keeping the maxima read from
 * the input.
 */
package cylatec.asm;

import java.util.Iterator;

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
 * Implementing Opcodes only brings ASM's constants such as ALOAD and ASM5 into scope unqualified.
 */
public class MC3ASMClientDeob implements IClassTransformer, Opcodes {
	/** Performs all the transforms */
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		// Matching uses the raw name argument in dotted form; transformedName is never read. The
		// chain is else-if, so at most one targeted patch runs per class.
		if (name.equals("net.minecraft.item.ItemArmor")) basicClass = transformdeobItemArmor(basicClass);
		else if (name.equals("net.minecraft.client.renderer.entity.RenderPlayer")) basicClass = transformdeobRenderPlayer(basicClass);
		else if (name.equals("net.minecraft.client.Minecraft")) basicClass = transformdeobMinecraft(basicClass);
		else if (name.equals("net.minecraft.client.renderer.RenderBlocks")) basicClass = transformdeobRenderBlocks(basicClass);
		else if (name.equals("net.minecraft.client.renderer.EntityRenderer")) basicClass = transformDeobEntityRenderer(basicClass);
		else if (name.equals("net.minecraft.client.audio.SoundManager")) basicClass = transformDeobSoundManager(basicClass);
		else if (name.equals("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning")) basicClass = transformOverlayOxygenWarning(basicClass);
		else if (name.equals("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks")) basicClass = transformOverlayOxygenTanks(basicClass);
		else if (name.equals("micdoodle8.mods.galacticraft.core.event.EventHandlerGC")) basicClass = transformEventHandlerGC(basicClass);
		else if (name.equals("net.minecraftforge.client.ForgeHooksClient")) basicClass = transformForgeHooksClient(basicClass);
		// bypass runs after the targeted patch, so it also sees injected code, and it runs on
		// every other loaded class as well. GLBypass is left out so that any GL11 calls inside it
		// keep going to GL11 instead of being pointed back at GLBypass itself.
		if (!name.equals("cylatec.client.GLBypass")) basicClass = bypass(name, basicClass);

		return basicClass;
	}
	
	/**
	 * Makes ItemArmor's getArmorModel return ClientProxy.noarmor when the entity is a player for
	 * whom GLBypass.noArmor is true, either by prefixing an existing getArmorModel or, if the
	 * class has none, by adding one that otherwise defers to the superclass.
	 */
	private byte[] transformdeobItemArmor(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "net.minecraft.item.ItemArmor");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Flags 0 keeps debug info and frames in the tree; the writer below ignores the read
		// frames and recomputes them.
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		// Cleared when any method named getArmorModel is found, whatever its descriptor; it stays
		// true only if the class has none.
		Boolean noArmorModel = true;
		while (methods.hasNext()) {
			MethodNode m = methods.next();

			/* Patches getArmorModel method */
			if (m.name.equals("getArmorModel")) {
				MC3ASMCorePlugin.logger.debug("Patching getArmorModel");
				// The prefix assumes slot 1 holds the first parameter of an instance method, an
				// entity reference, and that ModelNoArmor is assignable to the method's return
				// type.
				InsnList toInject = new InsnList();
				
				LabelNode calledByPlayer = new LabelNode(new Label());
				LabelNode doAfter = new LabelNode(new Label());
				
				toInject.add(calledByPlayer);
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				// Non-players jump past the whole prefix to doAfter and run the original body
				// unchanged.
				toInject.add(new JumpInsnNode(IFEQ, doAfter));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/GLBypass", "noArmor", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				// IFEQ branches when noArmor returns false (0), so only a true result reaches the
				// early return.
				toInject.add(new JumpInsnNode(IFEQ, doAfter));
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
				toInject.add(new InsnNode(ARETURN));
				toInject.add(doAfter);
				// Inserting a list with no anchor puts it at the very start of the method, ahead
				// of the original first instruction.
				m.instructions.insert(toInject);

				noArmorModel = false;
			}
		}
		
		/* If needed, generate the method for ItemArmor */
	    if (noArmorModel) {
			MC3ASMCorePlugin.logger.debug("Inserting getArmorModel");
	    	// The method is built with no max stack or max
	    	// locals, and COMPUTE_MAXS on the writer fills them in.
	    	MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", null, null);
	    	InsnList toInject = new InsnList();
	    	
	    	// labelNode1 and labelNode3 bracket the whole body and give the scope of the four
	    	// local variable entries; labelNode2 is where calls that do not take the early return
	    	// resume.
	    	LabelNode labelNode1 = new LabelNode(new Label());
	    	LabelNode labelNode2 = new LabelNode(new Label());
	    	LabelNode labelNode3 = new LabelNode(new Label());
			toInject.add(labelNode1);
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
			toInject.add(new JumpInsnNode(IFEQ, labelNode2));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
			toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/GLBypass", "noArmor", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
			toInject.add(new JumpInsnNode(IFEQ, labelNode2));
			toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "noarmor", "Lcylatec/api/client/models/armor/ModelNoArmor;"));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(labelNode2);
			toInject.add(new VarInsnNode(ALOAD, 0));
			toInject.add(new VarInsnNode(ALOAD, 1));
			toInject.add(new VarInsnNode(ALOAD, 2));
			toInject.add(new VarInsnNode(ILOAD, 3));
			// INVOKESPECIAL on Item calls the superclass version directly, as
			// super.getArmorModel(entityLiving, itemStack, armorSlot) would, with slots 0 to 3
			// being this and the three parameters in order.
			toInject.add(new MethodInsnNode(INVOKESPECIAL, "net/minecraft/item/Item", "getArmorModel", "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;I)Lnet/minecraft/client/model/ModelBiped;", false));
			toInject.add(new InsnNode(ARETURN));
			toInject.add(labelNode3);
			m.instructions.insert(toInject);
			LocalVariableNode localVariableNode;
			localVariableNode = new LocalVariableNode("this", "Lnet/minecraft/item/ItemArmor;", null, labelNode1, labelNode3, 0);
			// accept replays the entry as visitLocalVariable on the MethodNode, which appends it
			// to m.localVariables.
			localVariableNode.accept(m);
			localVariableNode = new LocalVariableNode("entityLiving", "Lnet/minecraft/entity/EntityLivingBase;", null, labelNode1, labelNode3, 1);
			localVariableNode.accept(m);
			localVariableNode = new LocalVariableNode("itemStack", "Lnet/minecraft/item/ItemStack;", null, labelNode1, labelNode3, 2);
			localVariableNode.accept(m);
			localVariableNode = new LocalVariableNode("armorSlot", "I", null, labelNode1, labelNode3, 3);
			localVariableNode.accept(m);
			
			classNode.methods.add(m);
	    }
		
		// COMPUTE_FRAMES is needed because the injected IFEQ jumps add branch targets that require
		// stack map frames.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Inside shouldRenderPass, after ForgeHooksClient picks the armor model, sets that model's
	 * aimedBow field to true whenever ClientUtil.isHoldingBeam is true for the player.
	 */
	private byte[] transformdeobRenderPlayer(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "net.minecraft.client.renderer.entity.RenderPlayer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();

			/* Patches shouldRenderPass method */
			if (m.name.equals("shouldRenderPass") && m.desc.equals("(Lnet/minecraft/client/entity/AbstractClientPlayer;IF)I")) {
				AbstractInsnNode toInsert = null;
				// Stopping at size - 1 keeps i + 1 a valid index. Only the first getArmorModel
				// call on ForgeHooksClient counts; for a call at index 40, toInsert is the node at
				// 41 and the injected code starts at 42.
				for (int i = 0; i < m.instructions.size() - 1; i++) {
					AbstractInsnNode nextNode = m.instructions.get(i);
					if (nextNode instanceof MethodInsnNode) {
						MethodInsnNode methodNode = (MethodInsnNode)nextNode;
						if (methodNode.name.equals("getArmorModel") && methodNode.owner.equals("net/minecraftforge/client/ForgeHooksClient")) {
							toInsert = m.instructions.get(i + 1);
							break;
						}
					}
				}
				
				// When no such call exists the method is left as read.
				if (toInsert != null) {
					MC3ASMCorePlugin.logger.debug("Patching shouldRenderPass");
					InsnList toInject = new InsnList();

					LabelNode labelNode0 = new LabelNode(new Label());
					LabelNode labelNode1 = new LabelNode(new Label());
					
					toInject.add(labelNode0);
					// ALOAD 1 is the AbstractClientPlayer parameter, passed where isHoldingBeam
					// expects an EntityLivingBase.
					toInject.add(new VarInsnNode(ALOAD, 1));
					toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/ClientUtil", "isHoldingBeam", "(Lnet/minecraft/entity/EntityLivingBase;)Z", false));
					toInject.add(new JumpInsnNode(IFEQ, labelNode1));
					// Slot 8 is read as the ModelBiped, so the code relies on the instruction
					// after the call having put the model there.
					toInject.add(new VarInsnNode(ALOAD, 8));
					toInject.add(new InsnNode(ICONST_1));
					toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/client/model/ModelBiped", "aimedBow", "Z"));
					toInject.add(labelNode1);
					m.instructions.insert(toInsert, toInject);
				}
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Wraps every value returned by func_147109_W in ClientUtil.getMetroidMusic and adds a public
	 * forceSoundUpdate method that updates the music ticker and then the sound handler.
	 */
	private byte[] transformdeobMinecraft(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "net.minecraft.client.Minecraft");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		// Never set to false here, so forceSoundUpdate is added each time this class is
		// transformed.
		Boolean insertForceSoundUpdate = true;
		while (methods.hasNext()) {
			MethodNode m = methods.next();

			/* Passes every returned music type through getMetroidMusic */
			if (m.name.equals("func_147109_W")) {
				MC3ASMCorePlugin.logger.debug("Patching func_147109_W");
				for (int i = 0, size = m.instructions.size(); i < size; i++) {
					AbstractInsnNode nextNode = m.instructions.get(i);
					if (nextNode instanceof InsnNode && nextNode.getOpcode() == ARETURN) {
						InsnList toInject = new InsnList();
						
						LabelNode labelNode1 = new LabelNode(new Label());
						toInject.add(labelNode1);
						// At each ARETURN the music type is on top of the stack; pushing this
						// gives (MusicType, Minecraft), which the static call consumes and
						// replaces with the MusicType that ARETURN then returns.
						toInject.add(new VarInsnNode(ALOAD, 0));
						toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/ClientUtil", "getMetroidMusic", "(Lnet/minecraft/client/audio/MusicTicker$MusicType;Lnet/minecraft/client/Minecraft;)Lnet/minecraft/client/audio/MusicTicker$MusicType;", false));
						m.instructions.insertBefore(nextNode, toInject);
						
						// Three nodes went in ahead of the ARETURN, moving it from i to i + 3.
						// With an ARETURN at 10, the new nodes sit at 10 to 12 and the ARETURN at
						// 13; i becomes 13 and the loop moves on to 14, so each return is wrapped
						// once.
						size += 3;
						i += 3;
					}
				}
			}
		}

		/* Generate the forceSoundUpdate method for Minecraft */
	    if (insertForceSoundUpdate) {
			MC3ASMCorePlugin.logger.debug("Inserting forceSoundUpdate");
	    	MethodNode m = new MethodNode(ASM5, ACC_PUBLIC, "forceSoundUpdate", "()V", null, null);
	    	InsnList toInject = new InsnList();

	    	LabelNode labelNode1 = new LabelNode(), labelNode2 = new LabelNode(), labelNode3 = new LabelNode(), labelNode4 = new LabelNode();
			toInject.add(labelNode1);
			toInject.add(new VarInsnNode(ALOAD, 0));
			// The fields are resolved by these exact names at run time, so the loaded class must
			// carry mcMusicTicker and mcSoundHandler under them.
			toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/Minecraft", "mcMusicTicker", "Lnet/minecraft/client/audio/MusicTicker;"));
			toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/client/audio/MusicTicker", "update", "()V", false));
			toInject.add(labelNode2);
			toInject.add(new VarInsnNode(ALOAD, 0));
			toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/Minecraft", "mcSoundHandler", "Lnet/minecraft/client/audio/SoundHandler;"));
			toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/client/audio/SoundHandler", "update", "()V", false));
			toInject.add(labelNode3);
			toInject.add(new InsnNode(RETURN));
			toInject.add(labelNode4);
			m.instructions.insert(toInject);
			LocalVariableNode localVariableNode;
			// Only this is declared, since the method takes no parameters.
			localVariableNode = new LocalVariableNode("this", "Lnet/minecraft/client/Minecraft;", null, labelNode1, labelNode4, 0);
			localVariableNode.accept(m);
			
			classNode.methods.add(m);
	    }
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Prefixes renderOxygenWarningOverlay with an early return whenever
	 * GalacticraftCoreCompat.skipOxygenOverlay() is true, so the original body then does not run.
	 */
	private byte[] transformOverlayOxygenWarning(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			if (m.name.equals("renderOxygenWarningOverlay")) {
				MC3ASMCorePlugin.logger.debug("Patching renderOxygenWarningOverlay");
				InsnList toInject = new InsnList();
				LabelNode labelNode0 = new LabelNode();
				LabelNode labelNode1 = new LabelNode();
				toInject.add(labelNode0);
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipOxygenOverlay", "()Z", false));
				toInject.add(new JumpInsnNode(IFEQ, labelNode1));
				// A bare RETURN requires the patched method to return void.
				toInject.add(new InsnNode(RETURN));
				toInject.add(labelNode1);
				m.instructions.insert(toInject);
			}
		}
		
		// With flags 0 nothing is recomputed, so the injected code must fit the max stack the
		// method already declares; it pushes one int at most.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Applies the same guard as the warning overlay to renderOxygenTankIndicator, through the same
	 * skipOxygenOverlay check.
	 */
	private byte[] transformOverlayOxygenTanks(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			// Matching is by name only, so every overload with this name gets the guard.
			if (m.name.equals("renderOxygenTankIndicator")) {
				MC3ASMCorePlugin.logger.debug("Patching renderOxygenTankIndicator");
				InsnList toInject = new InsnList();
				LabelNode labelNode0 = new LabelNode();
				LabelNode labelNode1 = new LabelNode();
				toInject.add(labelNode0);
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipOxygenOverlay", "()Z", false));
				toInject.add(new JumpInsnNode(IFEQ, labelNode1));
				toInject.add(new InsnNode(RETURN));
				toInject.add(labelNode1);
				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Makes onSoundPlayed return at once, before any of its own code, when
	 * GalacticraftCoreCompat.skipFrequencyModule() is true.
	 */
	private byte[] transformEventHandlerGC(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "micdoodle8.mods.galacticraft.core.event.EventHandlerGC");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			if (m.name.equals("onSoundPlayed")) {
				MC3ASMCorePlugin.logger.debug("Patching onSoundPlayed");
				InsnList toInject = new InsnList();
				LabelNode labelNode1 = new LabelNode();
				LabelNode labelNode2 = new LabelNode();
				toInject.add(labelNode1);
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/compat/galacticraft/GalacticraftCoreCompat", "skipFrequencyModule", "()Z", false));
				// Only a nonzero result falls through to RETURN; a false result jumps to
				// labelNode2, which is followed by the original first instruction.
				toInject.add(new JumpInsnNode(IFEQ, labelNode2));
				toInject.add(new InsnNode(RETURN));
				toInject.add(labelNode2);
				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * In renderFaceXPos and renderFaceZPos, when ClientProxy.correctV is set, overwrites the two V
	 * values with ones taken from the icon at renderMinY and renderMaxY, just before the method
	 * reads flipTexture.
	 */
	private byte[] transformdeobRenderBlocks(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "net.minecraft.client.renderer.RenderBlocks");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();

			/* Patches renderFaceXPos and renderFaceZPos methods */
			if ((m.name.equals("renderFaceXPos") || m.name.equals("renderFaceZPos")) && m.desc.equals("(Lnet/minecraft/block/Block;DDDLnet/minecraft/util/IIcon;)V")) {
				if (m.name.equals("renderFaceXPos")) MC3ASMCorePlugin.logger.debug("Patching renderFaceXPos");
				else MC3ASMCorePlugin.logger.debug("Patching renderFaceZPos");

				// One label for the one insertion each method gets; the break after inserting
				// keeps it from being added twice.
				LabelNode labelNode1 = new LabelNode();
				for (int i = 0, size = m.instructions.size(); i < size; i++) {
					AbstractInsnNode nextNode = m.instructions.get(i);
					if (nextNode instanceof LabelNode) {
						LabelNode labelNode = (LabelNode)nextNode;
					} else if (nextNode instanceof FieldInsnNode) {
						FieldInsnNode fNode = (FieldInsnNode)nextNode;
						
						// Only the first GETFIELD of flipTexture on RenderBlocks serves as the
						// anchor.
						if (fNode.getOpcode() == GETFIELD && fNode.owner.equals("net/minecraft/client/renderer/RenderBlocks") && fNode.name.equals("flipTexture")) {
							InsnList toInject = new InsnList();
							
							toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/client/ClientProxy", "correctV", "Z"));
							toInject.add(new JumpInsnNode(IFEQ, labelNode1));
							// For this descriptor slot 0 is this, slot 1 the Block, the three
							// doubles take slots 2, 4 and 6, and slot 8 is the IIcon parameter.
							toInject.add(new VarInsnNode(ALOAD, 8));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/renderer/RenderBlocks", "renderMinY", "D"));
							// Bounds are scaled by 16 before getInterpolatedV, so a renderMinY of
							// 0.25 passes 4.0. F2D widens the float result because slots 14 and 16
							// hold doubles, each spanning two slots (14-15 and 16-17).
							toInject.add(new LdcInsnNode(new Double(16)));
							toInject.add(new InsnNode(DMUL));
							toInject.add(new MethodInsnNode(INVOKEINTERFACE, "net/minecraft/util/IIcon", "getInterpolatedV", "(D)F", true));
							toInject.add(new InsnNode(F2D));
							toInject.add(new VarInsnNode(DSTORE, 14));
							toInject.add(new VarInsnNode(ALOAD, 8));
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/client/renderer/RenderBlocks", "renderMaxY", "D"));
							toInject.add(new LdcInsnNode(new Double(16)));
							toInject.add(new InsnNode(DMUL));
							toInject.add(new MethodInsnNode(INVOKEINTERFACE, "net/minecraft/util/IIcon", "getInterpolatedV", "(D)F", true));
							toInject.add(new InsnNode(F2D));
							toInject.add(new VarInsnNode(DSTORE, 16));
							toInject.add(labelNode1);
							// Slots 14 and 16 hold the face's V by the time the flag is read, so the
							// list goes before the ALOAD 0 that reads it.
							m.instructions.insertBefore(fNode.getPrevious(), toInject);
							
							// 19 is the count of nodes in the injected list: ten for the flag test
							// and first store, eight for the second store, and the label.
							size += 19;
							i += 19;
							
							break;
						}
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
	 * Copies the default ModelBiped passed to ForgeHooksClient.getArmorModel into
	 * MetroidArmor.originalModel at the start of every call, before the original code picks a
	 * model.
	 */
	private byte[] transformForgeHooksClient(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "net.minecraftforge.client.ForgeHooksClient");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			if (m.name.equals("getArmorModel") && m.desc.equals("(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;ILnet/minecraft/client/model/ModelBiped;)Lnet/minecraft/client/model/ModelBiped;")) {
				MC3ASMCorePlugin.logger.debug("Patching deobfuscated getArmorModel");
				InsnList toInject = new InsnList();
				LabelNode labelNode = new LabelNode();
				toInject.add(labelNode);
				// For a static method the four parameters fill slots 0 to 3, so slot 3 is the
				// ModelBiped.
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
	 * Sets Util.renderTick to true on entry to orientCamera and back to false just before each
	 * plain RETURN, raising the flag while the body runs and lowering it on each normal exit.
	 */
	private byte[] transformDeobEntityRenderer(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "net.minecraft.client.renderer.EntityRenderer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			if (m.name.equals("orientCamera")) {
				MC3ASMCorePlugin.logger.debug("Patching orientCamera");
				InsnList toInject = new InsnList();
				
				toInject.add(new LabelNode(new Label()));
				toInject.add(new InsnNode(ICONST_1));
				toInject.add(new FieldInsnNode(PUTSTATIC, "cylatec/utils/Util", "renderTick", "Z"));
				// Inserting a list moves its nodes into the method and leaves toInject empty,
				// which is why the same list can be refilled for each return below.
				m.instructions.insert(toInject);
				
	            for (int i = 0, size = m.instructions.size(); i < size; i++) {
					AbstractInsnNode nextNode = m.instructions.get(i);
					
	                // Only the void RETURN opcode is matched.
	                if (nextNode.getOpcode() == RETURN) {
	                	toInject.add(new InsnNode(ICONST_0));
	        			toInject.add(new FieldInsnNode(PUTSTATIC, "cylatec/utils/Util", "renderTick", "Z"));
	        			toInject.add(new LabelNode(new Label()));
	    				m.instructions.insertBefore(nextNode, toInject);
	    				
	    				// The three new nodes go before the RETURN, moving it from i to i + 3; a
	    				// RETURN at 50 lands on 53 and the loop resumes at 54.
	    				size += 3;
	    				i += 3;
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
	 * Prefixes stopAllSounds, pauseAllSounds and resumeAllSounds with calls to
	 * LoopingSounds.stopAll, pauseAll and resumeAll respectively, which run before the original
	 * body.
	 */
	private byte[] transformDeobSoundManager(byte[] bytes) {
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated " + "net.minecraft.client.audio.SoundManager");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			if (m.name.equals("stopAllSounds")) {
				MC3ASMCorePlugin.logger.debug("Patching stopAllSounds");
				InsnList toInject = new InsnList();
				
				toInject.add(new LabelNode(new Label()));
				// The call takes no arguments and returns nothing, leaving the stack unchanged, so
				// the maxima written as read by flags 0 still hold.
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/audio/LoopingSounds", "stopAll", "()V", false));
				m.instructions.insert(toInject);
			} else if (m.name.equals("pauseAllSounds")) {
				MC3ASMCorePlugin.logger.debug("Patching pauseAllSounds");
				InsnList toInject = new InsnList();
				
				toInject.add(new LabelNode(new Label()));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/audio/LoopingSounds", "pauseAll", "()V", false));
				m.instructions.insert(toInject);
			} else if (m.name.equals("resumeAllSounds")) {
				MC3ASMCorePlugin.logger.debug("Patching resumeAllSounds");
				InsnList toInject = new InsnList();
				
				toInject.add(new LabelNode(new Label()));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/client/audio/LoopingSounds", "resumeAll", "()V", false));
				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}

	/** Handles the bypass of some opengl methods
	 *
	 * This method instructs the classwriter what to filter
	 *
	 * @param name The class name
	 * @param bytes The bytes
	 *
	 * @return Edited bytes (if necessary)
	 *
	 */
	private byte[] bypass(String name, byte[] bytes)
	{
		// These counts feed only the debug lines at the end.
		int blendBypassed = 0, disenableBypassed = 0;

		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext()) {
			MethodNode m = methods.next();
			// Only owners are changed and no nodes are added, so the index walk needs no
			// adjustment.
			for (int i = 0, size = m.instructions.size(); i < size; i++) {
				AbstractInsnNode nextNode = m.instructions.get(i);
				if (nextNode instanceof MethodInsnNode) {
					MethodInsnNode mNode = (MethodInsnNode)nextNode;

					if (mNode.getOpcode() == INVOKESTATIC && mNode.owner.equals("org/lwjgl/opengl/GL11") && mNode.name.equals("glBlendFunc") && mNode.desc.equals("(II)V")) {
						// Only the owner changes while name and descriptor stay, so GLBypass must
						// declare a static glBlendFunc(II)V.
						mNode.owner = "cylatec/client/GLBypass";
						blendBypassed++;
					} else if (!name.equals("extendedshaders.core.Bypass")) {
						// Calls already routed through extendedshaders/core/Bypass are redirected
						// too, so in other classes enable and disable calls to either GL11 or that
						// Bypass end up at GLBypass.
						if (mNode.getOpcode() == INVOKESTATIC && (mNode.owner.equals("org/lwjgl/opengl/GL11") || mNode.owner.equals("extendedshaders/core/Bypass")) && (mNode.name.equals("glEnable") || mNode.name.equals("glDisable")) && mNode.desc.equals("(I)V")) {
							mNode.owner = "cylatec/client/GLBypass";
							disenableBypassed++;
						}
					}
				}
			}
		}

		// The class is rewritten even when nothing was redirected.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);

		// A class with two glBlendFunc calls and one glEnable logs 2 on the first line and 1 on
		// the second; a class with neither logs nothing.
		if (blendBypassed > 0) MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(blendBypassed) + " glBlendFunc() calls in " + name);
		if (disenableBypassed > 0) MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(disenableBypassed) + " glEnable() and glDisable() calls in " + name);

		return writer.toByteArray();
	}
}
