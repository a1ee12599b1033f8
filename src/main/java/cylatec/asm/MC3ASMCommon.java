/*
 * Rewrites the bytecode of a few game classes and one block class as they are loaded, through the
 * launch wrapper's class transformer hook. transform compares each class's transformed name
 * against a fixed list and hands a match to one private helper; every other class comes back
 * unchanged. Each helper parses the bytes into an ASM ClassNode, picks methods by name, splices in
 * or redirects instructions so they call static or singleton hooks in the mod's own classes, then
 * serialises the tree with a ClassWriter. The helpers keep no fields and share no state, so the
 * order in which classes arrive does not matter.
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
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Has no fields, so one instance can serve every class load.
 */
public class MC3ASMCommon implements IClassTransformer, Opcodes
{

	public MC3ASMCommon()
	{

	}

	/**
	 * Matches on transformedName only; the raw name argument is ignored, and at most one helper
	 * runs per class because the branches are exclusive.
	 */
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) 
	{
		if (transformedName.equals("net.minecraft.world.World"))
		{
			basicClass = this.transformobWorld(basicClass);
		}

		else if (transformedName.equals("net.minecraft.entity.player.EntityPlayer"))
		{
			basicClass = this.transformobEntityPlayer(basicClass);
		}

		else if (transformedName.equals("net.minecraft.enchantment.EnchantmentHelper"))
		{
			basicClass = this.transformobEnchantmentHelper(basicClass);
		}
		
		else if (transformedName.equals("net.minecraft.entity.EntityLivingBase"))
		{
			basicClass = this.transformobEntityLivingBase(basicClass);
		}
		
		else if (transformedName.equals("net.minecraft.entity.monster.EntityEnderman"))
		{
			basicClass = this.transformobEntityEnderman(basicClass);
		}

		else if (transformedName.equals("com.liquids.Blocks.BlockLiquid"))
		{
			basicClass = this.transformLiquidsPlusBlock(basicClass);
		}

		// An unmatched class gets back the very array that was passed in.
		return basicClass;	
	}


	/**
	 * Prepends a guard to each method named func_72918_a: if local 3 is an EntityPlayer and
	 * MC3CommandPass.instance.hasGravity returns true for it, the method returns 0 at once;
	 * otherwise control falls through into the untouched original body.
	 */
	private byte[] transformobWorld(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.world.World");
		
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Read with no flags, so the existing frames enter the tree; the writer below rebuilds
		// them.
		classReader.accept(classNode, 0);

		@SuppressWarnings("unchecked")
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			// Matched by name alone, so every overload with this name gets the same guard.
			if (m.name.equals("func_72918_a"))
			{
				MC3ASMCorePlugin.logger.debug("Patching func_72918_a");
				InsnList toInject = new InsnList();

				LabelNode L1 = new LabelNode(new Label());
				// A non-player skips straight to L1, which is why the CHECKCAST below cannot fail.
				toInject.add(new VarInsnNode(Opcodes.ALOAD, 3));
				toInject.add(new TypeInsnNode(Opcodes.INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new JumpInsnNode(Opcodes.IFEQ, L1));

				toInject.add(new FieldInsnNode(Opcodes.GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(Opcodes.ALOAD, 3));
				toInject.add(new TypeInsnNode(Opcodes.CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				toInject.add(new JumpInsnNode(Opcodes.IFEQ, L1));

				// ICONST_0 with IRETURN means the patched method must return an int-like value
				// such as boolean.
				toInject.add(new InsnNode(Opcodes.ICONST_0));
				toInject.add(new InsnNode(Opcodes.IRETURN));
				// L1 closes the injected block, so once the block is placed at the head both IFEQ
				// jumps land on the first original instruction.
				toInject.add(L1);

				// insert with no anchor puts the block at the very start of the method, before any
				// original code touches local 3.
				m.instructions.insert(toInject);
			}
		}

		// The new branch target at L1 needs a stack map frame, hence COMPUTE_FRAMES.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}

	/**
	 * Makes the damage value pass through MetroidEventHandler.damageAfterArmor before the first
	 * call to func_70606_j on EntityPlayer, and lets Util.movePlayerSpiderball take over
	 * func_70612_e.
	 */
	private byte[] transformobEntityPlayer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.entity.player.EntityPlayer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		@SuppressWarnings("unchecked")
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			if (m.name.equals("func_70665_d"))
			{
				MC3ASMCorePlugin.logger.debug("Patching func_70665_d");
				// These track the most recent label and the most recent float local read as the
				// scan moves forward; lastvar stays 2 if no FLOAD comes before the call.
				LabelNode lastlabel = null;
				int lastvar = 2;
				InsnList toInject = new InsnList();

				// The scan stops at the first matching call. Example: if the statement is FLOAD 2
				// then a call to func_70606_j, the hook pushes this and local 2, calls
				// damageAfterArmor, and stores the result back into local 2 before that statement
				// runs.
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode) node;
					}
					else if (node instanceof  VarInsnNode)
					{
						VarInsnNode varNode = (VarInsnNode) node;
						if (varNode.getOpcode() == Opcodes.FLOAD)
						{
							lastvar = varNode.var;
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode) node;
						// Only a call whose owner is exactly EntityPlayer is matched.
						if (methodNode.name.equals("func_70606_j") && methodNode.owner.equals("net/minecraft/entity/player/EntityPlayer"))
						{
							toInject.add(new LabelNode());
							toInject.add(new VarInsnNode(Opcodes.ALOAD, 0));
							toInject.add(new VarInsnNode(Opcodes.FLOAD, lastvar));
							toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "cylatec/MetroidEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/player/EntityPlayer;F)F", false));
							toInject.add(new VarInsnNode(Opcodes.FSTORE, lastvar));
							// Code placed before lastlabel is reached only by fall-through; a jump
							// to lastlabel lands after it.
							m.instructions.insertBefore(lastlabel, toInject);
							// Only the first matching call is hooked; later calls in the method
							// keep their original argument.
							break;
						}
					}
				}
			}
			else if (m.name.equals("func_70612_e"))
			{
				MC3ASMCorePlugin.logger.debug("Patching func_70612_e");
				InsnList toInject = new InsnList();
				LabelNode L1 = new LabelNode(new Label());
				// A spider ball on a rail has moved the player itself: return before the normal step.
				toInject.add(new VarInsnNode(Opcodes.ALOAD, 0));
				// Read before any original code runs, slots 1 and 2 can only be the method's own
				// float parameters, which are forwarded unchanged.
				toInject.add(new VarInsnNode(Opcodes.FLOAD, 1));
				toInject.add(new VarInsnNode(Opcodes.FLOAD, 2));
				toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "cylatec/utils/Util", "movePlayerSpiderball", "(Lnet/minecraft/entity/player/EntityPlayer;FF)Z", false));
				toInject.add(new JumpInsnNode(Opcodes.IFEQ, L1));
				// A bare RETURN requires func_70612_e to be void.
				toInject.add(new InsnNode(Opcodes.RETURN));
				toInject.add(L1);
				m.instructions.insert(toInject);
			}
		}

		// The early return in func_70612_e adds a jump target, so frames are recomputed.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}

	/**
	 * Includes armor thermal protection in Galacticraft's thermal status check
	 */
	@SuppressWarnings("unused")
	private byte[] transformGCPlayerHandler(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching obfuscated micdoodle8.mods.galacticraft.core.entities.player.GCPlayerHandler");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		@SuppressWarnings("unchecked")
		Iterator<MethodNode> methods = classNode.methods.iterator();
		// storeUnwrapped lets only the first FSTORE to local 7 be wrapped, and local3Loads counts
		// ALOAD 3 instructions; both live outside the method loop, so they carry over across
		// methods that share the name.
		boolean storeUnwrapped = true;
		int local3Loads = 0;
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			if (m.name.equals("checkThermalStatus"))
			{
				MC3ASMCorePlugin.logger.debug("Patching checkThermalStatus");
				// get(i) indexes the live list, so size and i are kept in step with each insertion
				// by hand.
				int size = m.instructions.size();

				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);

					if (node instanceof VarInsnNode)
					{
						VarInsnNode vNode = (VarInsnNode) node;
						if (storeUnwrapped && vNode.getOpcode() == Opcodes.FSTORE && vNode.var == 7)
						{
							// The float about to be stored is still on the stack; pushing local 1
							// and calling addArmorThermals(F, EntityPlayerMP) replaces it with the
							// adjusted value before FSTORE 7 takes it.
							InsnList toInject = new InsnList();

							toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
							toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "cylatec/utils/Util", "addArmorThermals", "(FLnet/minecraft/entity/player/EntityPlayerMP;)F", false));

							m.instructions.insertBefore(vNode, toInject);

							// Two nodes went in before vNode, moving it from i to i+2; after i +=
							// 2 the loop's own increment steps past the FSTORE instead of
							// revisiting it.
							i += 2;
							size += 2;
							storeUnwrapped = false;

						}
						else if (vNode.getOpcode() == Opcodes.ALOAD && vNode.var == 3) //3 could change
						{
							local3Loads++;
							if (local3Loads == 4) //only the fourth load is patched
							{
								// Walks forward from the fourth ALOAD 3 to the first label after
								// it, which becomes the jump target.
								while (i < size)
								{
									node = m.instructions.get(i);
									i++;
									if (node instanceof LabelNode)
									{
										LabelNode lNode = (LabelNode) node;
										InsnList toInject = new InsnList();

										// FCMPL yields 1 only when local 7 is greater than 0, so
										// IFGT jumps then. Example: 1.5 gives 1 and jumps past the
										// code from the fourth ALOAD 3 up to that label; 0, a
										// negative value or NaN gives 0 or -1 and falls through.
										toInject.add(new VarInsnNode(Opcodes.FLOAD, 7));
										toInject.add(new InsnNode(Opcodes.FCONST_0));
										toInject.add(new InsnNode(Opcodes.FCMPL));
										toInject.add(new JumpInsnNode(Opcodes.IFGT, lNode));
										
										m.instructions.insertBefore(vNode, toInject);
										i += 4;
										break;
									}
								}
								// Ends the instruction scan once the fourth load has been handled,
								// whether or not a label was found.
								break;
							}
						}
					}
				}
			}
		}

		// Flag 0: maxs and frames are written as they were read, with nothing recomputed.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Applies the same guard as transformobWorld to func_77510_g, but tests local 0 instead of
	 * local 3: a player for which hasGravity returns true makes the method return 0 before its
	 * body runs.
	 */
	private byte[] transformobEnchantmentHelper(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.enchantment.EnchantmentHelper");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		@SuppressWarnings("unchecked")
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			if (m.name.equals("func_77510_g"))
			{
				MC3ASMCorePlugin.logger.debug("Patching func_77510_g");
				InsnList toInject = new InsnList();

				LabelNode L1 = new LabelNode(new Label());
				toInject.add(new VarInsnNode(Opcodes.ALOAD, 0));
				toInject.add(new TypeInsnNode(Opcodes.INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new JumpInsnNode(Opcodes.IFEQ, L1));

				toInject.add(new FieldInsnNode(Opcodes.GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(Opcodes.ALOAD, 0));
				toInject.add(new TypeInsnNode(Opcodes.CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				toInject.add(new JumpInsnNode(Opcodes.IFEQ, L1));

				toInject.add(new InsnNode(Opcodes.ICONST_0));
				toInject.add(new InsnNode(Opcodes.IRETURN));
				toInject.add(L1);

				// Placed at the very start, so local 0 still holds the value the method was called
				// with.
				m.instructions.insert(toInject);
			}
		}

		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Applies four independent rewrites chosen by method name: a damage hook ahead of the
	 * health-setting call in damageEntity_CB, and redirects of particular virtual calls in
	 * func_70612_e, func_70636_d and func_70097_a to static methods of MC3MethodBypass. A redirect
	 * keeps the call site and turns it into INVOKESTATIC, so the receiver already on the stack
	 * becomes the static method's first argument.
	 */
	private byte[] transformobEntityLivingBase(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.entity.EntityLivingBase");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		@SuppressWarnings("unchecked")
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			//Pass the damage through damageAfterArmor before health is set
			if (m.name.equals("damageEntity_CB"))
			{
				MC3ASMCorePlugin.logger.debug("Patching damageEntity_CB");
				LabelNode lastlabel = null;
				// Falls back to local 2 when no FLOAD precedes the call.
				int lastvar = 2;
				InsnList toInject = new InsnList();
				
				int size = m.instructions.size() - 1;
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode) node;
					}
					else if (node instanceof  VarInsnNode)
					{
						VarInsnNode varNode = (VarInsnNode) node;
						if (varNode.getOpcode() == Opcodes.FLOAD)
						{
							lastvar = varNode.var;
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode) node;
						// Unlike the EntityPlayer patch, this one also requires the descriptor
						// (F)V, so only that overload is matched.
						if (methodNode.owner.equals("net/minecraft/entity/EntityLivingBase") && methodNode.name.equals("func_70606_j") && methodNode.desc.equals("(F)V"))
						{
							toInject.add(new LabelNode());
							toInject.add(new VarInsnNode(Opcodes.ALOAD, 0));
							toInject.add(new VarInsnNode(Opcodes.FLOAD, lastvar));
							toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "cylatec/MetroidEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/EntityLivingBase;F)F", false));
							toInject.add(new VarInsnNode(Opcodes.FSTORE, lastvar));
							m.instructions.insertBefore(lastlabel, toInject);
							break;
						}
					}	
				}
			}
			else if(m.name.equals("func_70612_e"))
			{
				MC3ASMCorePlugin.logger.debug("Patching func_70612_e");
				int size = m.instructions.size();
				
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode) node;
						
						// The receiver on the stack becomes the EntityLivingBase argument, so no
						// instructions are added; break limits this to the first such call.
						if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") && mNode.name.equals("func_70058_J"))
						{
							mNode.setOpcode(Opcodes.INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "handleLavaMovement";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
							break;
						}
					}
				}
			}
			else if (m.name.equals("func_70636_d"))
			{
				MC3ASMCorePlugin.logger.debug("Patching func_70636_d");
				int size = m.instructions.size();
				
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode) node;
						
						// No break here, so every matching call in func_70636_d is redirected, to
						// handleLavaMovement2 or isInWater.
						if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") && mNode.name.equals("func_70058_J"))
						{
							mNode.setOpcode(Opcodes.INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "handleLavaMovement2";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
						}
						else if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") && mNode.name.equals("func_70090_H"))
						{
							mNode.setOpcode(Opcodes.INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "isInWater";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
						}
					}
				}
			}
			else if (m.name.equals("func_70097_a"))
			{
				//SetDamaged && Damage sound
				MC3ASMCorePlugin.logger.debug("Patching func_70097_a");
				int size = m.instructions.size();
				
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode) node;
						
						// The new descriptor keeps the World receiver, entity and byte already on
						// the stack, and the ALOAD 1 inserted just before the call appends local 1
						// as a fourth DamageSource argument.
						if (mNode.owner.equals("net/minecraft/world/World") && mNode.name.equals("func_72960_a"))
						{
							// One node goes in before mNode, moving it to i+1; i++ keeps the scan
							// past the call, and size++ keeps the bound covering the grown list.
							i++;
							size++;
							m.instructions.insertBefore(mNode, new VarInsnNode(Opcodes.ALOAD, 1));
							mNode.setOpcode(Opcodes.INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "setDamaged";
							mNode.desc = "(Lnet/minecraft/world/World;Lnet/minecraft/entity/EntityLivingBase;BLnet/minecraft/util/DamageSource;)V";
						}
						else if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") && mNode.name.equals("func_70621_aR"))
						{
							// getHurtSound takes the entity receiver plus local 1 as a
							// DamageSource and returns a String in place of func_70621_aR's
							// result.
							i++;
							size++;
							m.instructions.insertBefore(mNode, new VarInsnNode(Opcodes.ALOAD, 1));
							mNode.setOpcode(Opcodes.INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "getHurtSound";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/DamageSource;)Ljava/lang/String;";
						}
					}
				}
			}
		}

		// The pushed DamageSource argument can exceed the method's max stack, so maxs are recomputed.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}

	/**
	 * Adds an early exit to func_149670_a: just before the first ALOAD 5, if local 5 is a player
	 * for which hasVaria returns true, control jumps to the target of the last IF_ACMPNE seen
	 * before that point; otherwise it reaches l1 and runs the original code.
	 */
	private byte[] transformLiquidsPlusBlock(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("patching obfuscated com.liquids.Blocks.BlockLiquid");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		@SuppressWarnings("unchecked")
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()){
			MethodNode m = methods.next();
			if (m.name.equals("func_149670_a")){
				MC3ASMCorePlugin.logger.debug("Patching func_149670_a");
				int size = m.instructions.size();
				LabelNode lNode = null;
				for (int i = 0; i < size; i++){
					AbstractInsnNode node = m.instructions.get(i);
					// Each IF_ACMPNE before the first ALOAD 5 overwrites lNode, so the latest one
					// wins.
					if (node instanceof JumpInsnNode && node.getOpcode() == Opcodes.IF_ACMPNE){
						lNode = ((JumpInsnNode) node).label;
						continue;
					}
					else if (node instanceof VarInsnNode && node.getOpcode() == Opcodes.ALOAD && ((VarInsnNode)node).var == 5){
						InsnList toInject = new InsnList();

						toInject.add(new VarInsnNode(Opcodes.ALOAD, 5));
						toInject.add(new TypeInsnNode(Opcodes.INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
						LabelNode l1 = new LabelNode();
						toInject.add(new JumpInsnNode(Opcodes.IFEQ, l1));
						toInject.add(new FieldInsnNode(Opcodes.GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
						toInject.add(new VarInsnNode(Opcodes.ALOAD, 5));
						toInject.add(new TypeInsnNode(Opcodes.CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
						toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasVaria", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
						// A true hasVaria result leaves by the same target the IF_ACMPNE branch
						// uses.
						toInject.add(new JumpInsnNode(Opcodes.IFNE, lNode));
						toInject.add(l1);
						
						// Inserted before the matched ALOAD 5, so l1 falls straight into it.
						m.instructions.insertBefore(node, toInject);
						break;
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
	 * Widens one instanceof test in func_70097_a: after the first INSTANCEOF
	 * EntityDamageSourceIndirect that is followed directly by IFEQ, a second test makes local 1
	 * being a MetroidDamageSourceIndirect jump to that IFEQ's target too, so such a source takes
	 * the branch meant for a failed first test.
	 */
	private byte[] transformobEntityEnderman(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.entity.monster.EntityEnderman");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		@SuppressWarnings("unchecked")
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			if (m.name.equals("func_70097_a"))
			{
				MC3ASMCorePlugin.logger.debug("Patching deobfuscated func_70097_a");
				int size = m.instructions.size();
				
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof TypeInsnNode && node.getOpcode() == Opcodes.INSTANCEOF && ((TypeInsnNode)node).desc.equals("net/minecraft/util/EntityDamageSourceIndirect"))
					{
						// Only the instruction right after the INSTANCEOF is checked; if it is not
						// IFEQ, the scan carries on past it.
						i++;
						node = m.instructions.get(i);
						
						if (node instanceof JumpInsnNode && node.getOpcode() == Opcodes.IFEQ)
						{
							LabelNode l1 = ((JumpInsnNode)node).label;
							InsnList toInject = new InsnList();
							
							toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
							toInject.add(new TypeInsnNode(Opcodes.INSTANCEOF, "cylatec/api/MetroidDamageSourceIndirect"));
							toInject.add(new JumpInsnNode(Opcodes.IFNE, l1));
							
							// insert(node, list) places the test right after the IFEQ, on the path
							// taken when the first instanceof succeeded.
							m.instructions.insert(node, toInject);
							break;
						}
					}
				}
			}
		}
    	
		// Written without recomputing maxs or frames.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}

}
