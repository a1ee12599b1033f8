/*
 * Rewrites the bytecode of a fixed set of game and mod classes as they are loaded, through the
 * launch wrapper's class transformer hook. transform picks one helper by exact class name, and
 * each helper follows the same path. It reads the bytes into an ASM ClassNode, finds methods by
 * name alone, splices or retargets instructions, and writes a new class with a ClassWriter whose
 * flags decide whether frames and maximum stack are recomputed. The injected code calls static
 * hooks and the shared MC3CommandPass instance, so hasGravity, hasVaria and damage checks can cut
 * short or replace the original logic. Most patches find their spot by counting calls, local loads
 * or labels, so they depend on the exact instruction layout of each target method.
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
 * Implements Opcodes only so constants such as ALOAD and IFEQ can be used unqualified.
 */
public class MC3ASMCommonDeob implements IClassTransformer, Opcodes
{
	/**
	 * Matches on name rather than transformedName, and at most one helper runs per class; a class
	 * with no match gets its input array back untouched.
	 */
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{		
		if (name.equals("net.minecraft.world.World"))
		{
			return transformdeobWorld(basicClass);
		}
		
		else if(name.equals("net.minecraft.network.NetHandlerPlayServer"))
		{
			return transformdeobNetHandlerPlayServer(basicClass);
		}
			
		else if (name.equals("net.minecraft.entity.player.EntityPlayer"))
		{
			return transformdeobEntityPlayer(basicClass);
		}
		
		else if (name.equals("net.minecraft.enchantment.EnchantmentHelper"))
		{
			return transformdeobEnchantmentHelper(basicClass);
		}
		
		else if (name.equals("net.minecraft.entity.EntityLivingBase"))
		{
			return transformdeobEntityLivingBase(basicClass);
		}
		
		else if (name.equals("net.minecraft.entity.monster.EntityEnderman"))
		{
			return transformdeobEntityEnderman(basicClass);
		}
		else if (name.equals("micdoodle8.mods.galacticraft.core.entities.player.GCPlayerHandler"))
		{
			return transformGCPlayerHandler(basicClass);
		}
		
		else if (name.equals("com.liquids.Blocks.BlockLiquid"))
		{
			return transformLiquidsPlusBlock(basicClass);
		}
		
		return basicClass;
		
	}
	
	private byte[] transformdeobWorld(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.world.World");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Flags 0 keep the stack map frames read from the input in the tree, so writers built
		// later with flags 0 write those frames back unchanged.
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while(methods.hasNext())
		{
			MethodNode m = methods.next();
						
			// Matches by name only, so every overload named handleMaterialAcceleration gets the
			// same prologue.
			if (m.name.equals("handleMaterialAcceleration"))
			{
				MC3ASMCorePlugin.logger.debug("Patching handleMaterialAcceleration");
				InsnList toInject = new InsnList();
				
				// Fall-through target; it sits at the end of the injected list, just before the
				// method's original first instruction.
				LabelNode L1 = new LabelNode(new Label());
				       
				// If local 3 is not an EntityPlayer, the IFEQ skips straight to L1 and the
				// original body runs unchanged.
				toInject.add(new VarInsnNode(ALOAD, 3));	
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));          
				toInject.add(new JumpInsnNode(IFEQ, L1));
	      
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 3));
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				// A true hasGravity result falls through to return the int 0 before any original
				// code runs, while false jumps to L1.
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				toInject.add(new JumpInsnNode(IFEQ, L1));
				toInject.add(new InsnNode(ICONST_0));
				toInject.add(new InsnNode(IRETURN));
				toInject.add(L1);
	      
	      
				// insert with no anchor puts the list at the very start of the method, so the
				// check runs before every original instruction.
				m.instructions.insert(toInject);
			}
		}

		// COMPUTE_FRAMES is needed because L1 is a new branch target that requires a stack map
		// frame; COMPUTE_MAXS covers the extra stack slots the check uses.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		
		return writer.toByteArray();
	}
	
	private byte[] transformdeobNetHandlerPlayServer (byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.network.NetHandlerPlayServer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while(methods.hasNext())
		{
			MethodNode m = methods.next();
						
			if (m.name.equals("processPlayer"))
			{
				MC3ASMCorePlugin.logger.debug("Patching processPlayer");
				// Most recent label seen before the current instruction; the GOTO is placed right
				// after it.
				LabelNode lastlabel = null;
				int sleepingCalls = 0;
				AbstractInsnNode node;
				InsnList toInject = new InsnList();
					
				// Only the second call to EntityPlayerMP.isPlayerSleeping is patched; the first is
				// counted and passed over, and the break after patching ends the scan.
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode)node;
						continue;
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode) node;
						if (methodNode.name.equals("isPlayerSleeping") && methodNode.owner.equals("net/minecraft/entity/player/EntityPlayerMP"))
						{
							sleepingCalls++;
							if (sleepingCalls == 2)
							{
								boolean searching = true;
								// Walks forward from the call to the first jump instruction of any
								// kind and borrows its target label.
								while (searching)
								{
									node = m.instructions.get(++i);
									if (node instanceof JumpInsnNode)
									{
										searching = false;
										LabelNode toGoTo = ((JumpInsnNode) node).label;
										toInject.add(new JumpInsnNode(GOTO, toGoTo));
										// Placed directly after the label that precedes the second
										// isPlayerSleeping call, so control now goes
										// unconditionally to that jump's target, and the
										// instructions from the label through the original jump no
										// longer run.
										m.instructions.insert(lastlabel, toInject);
									}		
								}
								break;
							}
						}
					}
				}
			}
		}
		
		// With COMPUTE_FRAMES, ASM replaces code left unreachable by the GOTO with nop and athrow
		// instructions so that the written frames stay valid.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		
		return writer.toByteArray();
	}

	private byte[] transformdeobEntityPlayer (byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.entity.player.EntityPlayer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("damageEntity"))
			{
				MC3ASMCorePlugin.logger.debug("Patching damageEntity");
				// Label most recently passed; the damage hook is inserted in front of it.
				LabelNode lastlabel = null;
				int lastvar = 2;
				AbstractInsnNode node;
				InsnList toInject = new InsnList();
					
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode)node;
						continue;
					}
					else if (node instanceof VarInsnNode)
					{
						VarInsnNode varNode = (VarInsnNode) node;
						// This tracks the last float local read before setHealth; it falls
						// back to local 2 if none is seen.
						if (varNode.getOpcode() == FLOAD)
						{
							lastvar = varNode.var;
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode) node;
						// Only the first setHealth call whose owner is exactly EntityPlayer
						// triggers the patch.
						if (methodNode.name.equals("setHealth") && methodNode.owner.equals("net/minecraft/entity/player/EntityPlayer"))
						{
							// The block opens with a fresh label of its own and goes before
							// lastlabel, so it runs when execution falls through into that label;
							// a jump that targets lastlabel directly skips it.
							toInject.add(new LabelNode());
							
							toInject.add(new VarInsnNode(ALOAD, 0));
							toInject.add(new VarInsnNode(FLOAD, lastvar));
							// damageAfterArmor receives the player and the tracked float, and its
							// return value overwrites that same local. For example, with lastvar
							// 2, the statement holding setHealth reads the hook's result from
							// local 2 instead of the original amount.
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/player/EntityPlayer;F)F", false));
							toInject.add(new VarInsnNode(FSTORE, lastvar));
							m.instructions.insertBefore(lastlabel, toInject);
							break;
						}
					}
				}
			}
			else if (m.name.equals("moveEntityWithHeading"))
			{
				MC3ASMCorePlugin.logger.debug("Patching moveEntityWithHeading");
				InsnList toInject = new InsnList();
				LabelNode L1 = new LabelNode(new Label());
				// A spider ball on a rail has moved the player itself: return before the normal step.
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new VarInsnNode(FLOAD, 1));
				toInject.add(new VarInsnNode(FLOAD, 2));
				toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/Util", "movePlayerSpiderball", "(Lnet/minecraft/entity/player/EntityPlayer;FF)Z", false));
				// A false result jumps to L1 and the original body runs as before.
				toInject.add(new JumpInsnNode(IFEQ, L1));
				toInject.add(new InsnNode(RETURN));
				toInject.add(L1);
				m.instructions.insert(toInject);
			}
		}
		
		// The early return in moveEntityWithHeading adds a jump target, so frames are recomputed.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		
		return writer.toByteArray();
	}

	/**
	 * Patches two spots in checkThermalStatus: the first float store into local 7, and a guard
	 * placed before the fourth object load of local 3.
	 */
	private byte[] transformGCPlayerHandler (byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated micdoodle8.mods.galacticraft.core.entities.player.GCPlayerHandler");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		AbstractInsnNode node;		
		// Both counters live outside the method loop, so their state carries over across every
		// method named checkThermalStatus instead of resetting per method.
		boolean storeUnwrapped = true;
		int local3Loads = 0;
			
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("checkThermalStatus"))
			{			
				MC3ASMCorePlugin.logger.debug("Patching checkThermalStatus");
				// size is kept in step by hand after each insertion, because get(i) indexes the
				// live list that the insertions grow.
				int size = m.instructions.size();
			
				for (int i = 0; i < size; i++)
				{
					node = m.instructions.get(i);
					if (node instanceof VarInsnNode)
					{
						VarInsnNode vNode = (VarInsnNode) node;
						// At the first FSTORE into local 7, the float being stored is passed with
						// the player (local 1) through addArmorThermals. The result is stored in
						// its place. The flag stops this from happening a
						// second time.
						if (storeUnwrapped && vNode.getOpcode() == FSTORE && vNode.var == 7)
						{
							InsnList toInject = new InsnList();
							toInject.add(new VarInsnNode(ALOAD, 1));
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/utils/Util", "addArmorThermals", "(FLnet/minecraft/entity/player/EntityPlayerMP;)F", false));
							m.instructions.insertBefore(vNode, toInject);
							// The two new instructions pushed the FSTORE from index i to i + 2;
							// moving i there lets the loop's increment step past the store, so it
							// is not matched again.
							i += 2;
							size += 2;
							storeUnwrapped = false;
							continue;
						}
						else if (vNode.getOpcode() == ALOAD && vNode.var == 3)
						{
							// Counts object loads of local 3; the fourth one marks where the guard
							// is placed.
							local3Loads++;
							if (local3Loads == 4)
							{
								// Scans forward from that load to the first label after it, which
								// becomes the guard's jump target.
								while (i < size)
								{
									node = m.instructions.get(i);
									i++;
									if (node instanceof LabelNode)
									{
										LabelNode lNode = (LabelNode)node;
										// jump past this block when local 7 is greater than zero
										InsnList toInject = new InsnList();
										toInject.add(new VarInsnNode(FLOAD, 7));
										toInject.add(new InsnNode(FCONST_0));
										// FCMPL pushes 1, 0 or -1. With local 7 at 2.5 it pushes 1
										// and IFGT jumps; at 0 or -3 it pushes 0 or -1 and
										// execution reaches the fourth load. A NaN also yields -1
										// under FCMPL, so it falls through.
										toInject.add(new InsnNode(FCMPL));
										toInject.add(new JumpInsnNode(IFGT, lNode));
										// The guard goes before the fourth load of local 3, not
										// before the label, so it decides whether the code between
										// them runs.
										m.instructions.insertBefore(vNode, toInject);
										i += 4;
										break;
									}
								}
								break;
							}
						}
					}
				}
			}
		}
		
		// Flags 0 make the writer compute neither frames nor max stack; the values read with the
		// class are written out as they were.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		
		return writer.toByteArray();
	}
	
	
	private byte[] transformdeobEnchantmentHelper (byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.enchantment.EnchantmentHelper");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			// Same prologue as the handleMaterialAcceleration patch, but the candidate player is
			// local 0.
			if (m.name.equals("getAquaAffinityModifier"))
			{
				MC3ASMCorePlugin.logger.debug("Patching getAquaAffinityModifier");
				InsnList toInject = new InsnList();
				
				LabelNode L1 = new LabelNode(new Label());
      
				toInject.add(new VarInsnNode(ALOAD, 0));	
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));      
				toInject.add(new JumpInsnNode(IFEQ, L1));
	      
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				toInject.add(new JumpInsnNode(IFEQ, L1));
				// For a player with hasGravity true the method returns the int 0 before its own
				// code; anything else reaches L1 and runs normally.
				toInject.add(new InsnNode(ICONST_0));
				toInject.add(new InsnNode(IRETURN));
				toInject.add(L1);
      
				m.instructions.insert(toInject);
			}
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.debug("Patching successful");
		
		return writer.toByteArray();
	}

	
	private byte[] transformdeobEntityLivingBase (byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.entity.EntityLivingBase");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();

		while(methods.hasNext())
		{
			MethodNode m = methods.next();
						
			if (m.name.equals("moveEntityWithHeading"))
			{
				MC3ASMCorePlugin.logger.debug("Patching moveEntityWithHeading");
				AbstractInsnNode node;
				int size = m.instructions.size();
				
				
				for (int i = 0; i < size; i++)
				{
					node = m.instructions.get(i);
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode) node;
						// Only calls whose owner is exactly EntityLivingBase are matched; calls
						// compiled against another owner are left alone.
						if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase"))
						{
							if (mNode.name.equals("handleLavaMovement"))
							{
								// Turning the virtual call into a static one keeps the stack
								// shape: the receiver already pushed becomes the single
								// EntityLivingBase argument, and a boolean is still left. The name
								// stays handleLavaMovement here.
								mNode.setOpcode(INVOKESTATIC);
								mNode.owner = "cylatec/MC3MethodBypass";
								mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
								// Only the first such call in moveEntityWithHeading is redirected.
								break;
							}
						}
					}

				}
				
				continue;
			}
			else if (m.name.equals("onLivingUpdate"))
			{
				MC3ASMCorePlugin.logger.debug("Patching onLivingUpdate");
				AbstractInsnNode node;
				int size = m.instructions.size();
				
				
				// There is no break, so every matching handleLavaMovement and isInWater call in
				// onLivingUpdate is redirected.
				for (int i = 0; i < size; i++)
				{
					node = m.instructions.get(i);
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode) node;
						
						if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase"))
						{
							if (mNode.name.equals("handleLavaMovement"))
							{
								mNode.setOpcode(INVOKESTATIC);
								mNode.owner = "cylatec/MC3MethodBypass";
								// Lava checks here go to handleLavaMovement2, unlike in
								// moveEntityWithHeading, which keeps the name handleLavaMovement.
								mNode.name = "handleLavaMovement2";
								mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
							}
							else if (mNode.name.equals("isInWater"))
							{
								mNode.setOpcode(INVOKESTATIC);
								mNode.owner = "cylatec/MC3MethodBypass";
								mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
							}
						}
					}

				}
				
				continue;
			}
			
			else if (m.name.equals("attackEntityFrom"))
			{
				MC3ASMCorePlugin.logger.debug("Patching attackEntityFrom");
				AbstractInsnNode node;
				int size = m.instructions.size();
								
				for (int i = 0; i < size; i++)
				{
					node = m.instructions.get(i);
					if (node instanceof MethodInsnNode)
					{
						MethodInsnNode mNode = (MethodInsnNode) node;
						if (mNode.owner.equals("net/minecraft/world/World") && mNode.name.equals("setEntityState"))
						{
							// Incrementing i and size keeps i on the call, which the insertion
							// before it shifts forward by one.
							i++;
							size++;
							// Before the call the stack holds the world, the entity and the state
							// byte; pushing local 1 adds a fourth value, which setDamaged takes as
							// its DamageSource.
							m.instructions.insertBefore(mNode, new VarInsnNode(ALOAD, 1));		
			

							mNode.setOpcode(INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "setDamaged";
							mNode.desc = "(Lnet/minecraft/world/World;Lnet/minecraft/entity/EntityLivingBase;BLnet/minecraft/util/DamageSource;)V";
							continue;
						}
					
						else if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") && mNode.name.equals("getHurtSound"))
						{
							i++;
							size++;
							// Here the stack holds only the receiver; local 1 is appended so the
							// static getHurtSound gets the entity and the DamageSource and still
							// leaves a String.
							m.instructions.insertBefore(mNode, new VarInsnNode(ALOAD, 1));		
			

							mNode.setOpcode(INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "getHurtSound";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/DamageSource;)Ljava/lang/String;";
							continue;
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
	 * Adds a branch to onEntityCollidedWithBlock that lets players with hasVaria take another
	 * path.
	 */
	private byte[] transformLiquidsPlusBlock (byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("patching deobfuscated com.liquids.Blocks.BlockLiquid");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("onEntityCollidedWithBlock"))
			{
				MC3ASMCorePlugin.logger.debug("Patching onEntityCollidedWithBlock");
				int size = m.instructions.size();
				LabelNode lNode = null;
				
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					// Remembers the target of the most recent IF_ACMPNE; the injected branch
					// reuses it, so such a jump must come before the first load of local 5.
					if (node instanceof JumpInsnNode && node.getOpcode() == IF_ACMPNE)
					{
						lNode = ((JumpInsnNode) node).label;
					}
					else if (node instanceof VarInsnNode && node.getOpcode() == ALOAD && ((VarInsnNode) node).var == 5)
					{
						InsnList toInject = new InsnList();
						
						toInject.add(new VarInsnNode(ALOAD, 5));
						toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
						LabelNode l1 = new LabelNode();
						toInject.add(new JumpInsnNode(IFEQ, l1));
						toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
						toInject.add(new VarInsnNode(ALOAD, 5));
						toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
						toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasVaria", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
						// A player with hasVaria true jumps to the IF_ACMPNE target, taking the
						// same path as when that reference comparison fails. A non-player or a
						// false result reaches l1, and the original load runs.
						toInject.add(new JumpInsnNode(IFNE, lNode));
						toInject.add(l1);
						
						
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
	
	private byte[] transformdeobEntityEnderman (byte[] bytes)
	{
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.entity.monster.EntityEnderman");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			if (m.name.equals("attackEntityFrom"))
			{
				MC3ASMCorePlugin.logger.debug("Patching deobfuscated attackEntityFrom");
				int size = m.instructions.size();
				
				for (int i = 0; i < size; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					// Finds the INSTANCEOF EntityDamageSourceIndirect test; the very next
					// instruction must be an IFEQ, otherwise the scan moves on.
					if (node instanceof TypeInsnNode && node.getOpcode() == INSTANCEOF && ((TypeInsnNode) node).desc.equals("net/minecraft/util/EntityDamageSourceIndirect"))
					{
						node = m.instructions.get(++i);
						if (node instanceof JumpInsnNode && node.getOpcode() == IFEQ)
						{
							// l1 is where the original code goes when the source is not an
							// EntityDamageSourceIndirect.
							LabelNode l1 = ((JumpInsnNode) node).label;
							
							InsnList toInject = new InsnList();
							toInject.add(new VarInsnNode(ALOAD, 1));
							toInject.add(new TypeInsnNode(INSTANCEOF, "cylatec/api/MetroidDamageSourceIndirect"));
							// Inserted right after the IFEQ. When local 1 is an
							// EntityDamageSourceIndirect that is also a
							// MetroidDamageSourceIndirect, the first test passes, this IFNE jumps
							// to l1, and the method follows the not-indirect path; other indirect
							// sources carry on as before.
							toInject.add(new JumpInsnNode(IFNE, l1));
							
							size += 3;
							i+=3;
							m.instructions.insert(node, toInject);
							// Only the first matching test in each attackEntityFrom is patched.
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
}
