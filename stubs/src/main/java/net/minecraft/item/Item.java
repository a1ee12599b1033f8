/**
 * Stand-in for Minecraft 1.7.10's Item (with the Forge additions the mod overrides): only the members this mod and the other
 * stand-ins use. Items live in {@link #field_150901_e}, keyed "domain:name" with a numeric id.
 */
package net.minecraft.item;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item
{
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	/** itemModifierUUID: the UUID of weapon damage modifiers. */
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static Random field_77697_d = new Random();

	public CreativeTabs field_77701_a;
	public int field_77777_bU = 64;
	public int field_77699_b;
	public boolean field_77789_bW;
	public boolean field_77787_bX;
	public Item field_77700_c;
	public String field_77774_bZ;
	public IIcon field_77791_bV;
	public String field_111218_cA;

	/** Forge: false after setNoRepair */
	protected boolean canRepair = true;

	private static boolean vanillaRegistered;

	public Item()
	{
	}

	/** getIdFromItem: the registry id, -1 for an unregistered item and 0 for null. */
	public static int func_150891_b(Item item)
	{
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	public static Item func_150899_d(int id)
	{
		return (Item) field_150901_e.func_148754_a(id);
	}

	/** getItemFromBlock: the registered ItemBlock placing that block, or null. */
	public static Item func_150898_a(Block block)
	{
		if (block == null)
		{
			return null;
		}
		// Minecraft looks the item up by the block's id; this stub scans the whole registry for an
		// ItemBlock holding that block.
		for (Object object : field_150901_e)
		{
			if (object instanceof ItemBlock && ((ItemBlock) object).field_150939_a == block)
			{
				return (Item) object;
			}
		}
		return null;
	}

	/**
	 * registerItems: registers an ItemBlock for every block already in Block's registry (same id and name) and the vanilla
	 * items the mod refers to through {@link net.minecraft.init.Items}. Call once after the blocks are registered.
	 */
	public static void func_150900_l()
	{
		if (vanillaRegistered)
		{
			return;
		}
		vanillaRegistered = true;
		// Minecraft registers chosen ItemBlock subclasses for many blocks; here every block but
		// air that has no item yet gets a plain ItemBlock under the block's own id and name.
		for (Object object : Block.field_149771_c)
		{
			Block block = (Block) object;
			if (block != Blocks.field_150350_a && func_150898_a(block) == null)
			{
				field_150901_e.func_148756_a(Block.field_149771_c.func_148757_b(block), Block.field_149771_c.func_148750_c(block), new ItemBlock(block));
			}
		}
		// Minecraft builds several of these from subclasses (ItemBow, ItemCoal, ItemSnowball,
		// ItemBucketMilk, ItemSeeds, ItemRedstone, ItemReed, ItemDye, ItemMonsterPlacer, ItemFood
		// for rotten flesh); here they are plain Items without that use or per-damage behaviour.
		func_150902_a(280, "stick", new Item().func_77664_n().func_77655_b("stick").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("stick"));
		func_150902_a(265, "iron_ingot", new Item().func_77655_b("ingotIron").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("iron_ingot"));
		func_150902_a(266, "gold_ingot", new Item().func_77655_b("ingotGold").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("gold_ingot"));
		func_150902_a(283, "golden_sword", new ItemSword(Item.ToolMaterial.GOLD).func_77655_b("swordGold").func_111206_d("gold_sword"));
		func_150902_a(325, "bucket", new ItemBucket(Blocks.field_150350_a).func_77655_b("bucket").func_77625_d(16).func_111206_d("bucket_empty"));
		func_150902_a(326, "water_bucket", new ItemBucket(Blocks.field_150358_i).func_77655_b("bucketWater").func_77642_a(Item.func_150899_d(325)).func_111206_d("bucket_water"));
		func_150902_a(327, "lava_bucket", new ItemBucket(Blocks.field_150356_k).func_77655_b("bucketLava").func_77642_a(Item.func_150899_d(325)).func_111206_d("bucket_lava"));
		func_150902_a(367, "rotten_flesh", new Item().func_77655_b("rottenFlesh").func_77637_a(CreativeTabs.field_78039_h).func_111206_d("rotten_flesh"));
		func_150902_a(388, "emerald", new Item().func_77655_b("emerald").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("emerald"));
		func_150902_a(406, "quartz", new Item().func_77655_b("netherquartz").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("quartz"));
		func_150902_a(371, "gold_nugget", new Item().func_77655_b("goldNugget").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("gold_nugget"));
		func_150902_a(261, "bow", new Item().func_77625_d(1).func_77656_e(384).func_77655_b("bow").func_77637_a(CreativeTabs.field_78037_j).func_111206_d("bow"));
		func_150902_a(263, "coal", new Item().func_77627_a(true).func_77656_e(0).func_77655_b("coal").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("coal"));
		func_150902_a(264, "diamond", new Item().func_77655_b("diamond").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("diamond"));
		func_150902_a(295, "wheat_seeds", new Item().func_77655_b("seeds").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("seeds_wheat"));
		func_150902_a(318, "flint", new Item().func_77655_b("flint").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("flint"));
		func_150902_a(331, "redstone", new Item().func_77655_b("redstone").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("redstone_dust"));
		func_150902_a(332, "snowball", new Item().func_77625_d(16).func_77655_b("snowball").func_77637_a(CreativeTabs.field_78026_f).func_111206_d("snowball"));
		func_150902_a(335, "milk_bucket", new Item().func_77625_d(1).func_77642_a(Item.func_150899_d(325)).func_77655_b("milk").func_77637_a(CreativeTabs.field_78026_f).func_111206_d("bucket_milk"));
		func_150902_a(337, "clay_ball", new Item().func_77655_b("clay").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("clay_ball"));
		func_150902_a(338, "reeds", new Item().func_77655_b("reeds").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("reeds"));
		func_150902_a(351, "dye", new Item().func_77627_a(true).func_77656_e(0).func_77655_b("dyePowder").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("dye_powder"));
		func_150902_a(369, "blaze_rod", new Item().func_77655_b("blazeRod").func_77637_a(CreativeTabs.field_78035_l).func_111206_d("blaze_rod"));
		func_150902_a(383, "spawn_egg", new Item().func_77627_a(true).func_77655_b("monsterPlacer").func_77637_a(CreativeTabs.field_78026_f).func_111206_d("spawn_egg"));
	}

	private static void func_150902_a(int id, String name, Item item)
	{
		field_150901_e.func_148756_a(id, name, item);
	}

	public Item func_77625_d(int size)
	{
		this.field_77777_bU = size;
		return this;
	}

	public IIcon func_77650_f(ItemStack stack)
	{
		return this.func_77617_a(stack.func_77960_j());
	}

	public IIcon func_77617_a(int damage)
	{
		return this.field_77791_bV;
	}

	/** onItemUse: called when the item is used on a block; true when something happened. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** getDigSpeed(stack, block) */
	public float func_150893_a(ItemStack stack, Block block)
	{
		return 1.0F;
	}

	/** onItemRightClick: returns the stack that replaces the held one. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** onEaten: called when the use duration runs out. */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public int func_77639_j()
	{
		return this.field_77777_bU;
	}

	/** getMetadata: the block metadata an item damage value places. */
	public int func_77647_b(int damage)
	{
		return 0;
	}

	public boolean func_77614_k()
	{
		return this.field_77787_bX;
	}

	public Item func_77627_a(boolean hasSubtypes)
	{
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	public int func_77612_l()
	{
		return this.field_77699_b;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.field_77699_b = maxDamage;
		return this;
	}

	public boolean func_77645_m()
	{
		return this.field_77699_b > 0 && !this.field_77787_bX;
	}

	/** hitEntity: called when the item hits an entity; true to count the use. */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return false;
	}

	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity)
	{
		return false;
	}

	public boolean func_150897_b(Block block)
	{
		return false;
	}

	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target)
	{
		return false;
	}

	public Item func_77664_n()
	{
		this.field_77789_bW = true;
		return this;
	}

	public boolean func_77662_d()
	{
		return this.field_77789_bW;
	}

	public Item func_77655_b(String name)
	{
		this.field_77774_bZ = name;
		return this;
	}

	/** getUnlocalizedName: "item." + the name. */
	public String func_77658_a()
	{
		return "item." + this.field_77774_bZ;
	}

	/** getUnlocalizedName(stack) */
	public String func_77667_c(ItemStack stack)
	{
		return "item." + this.field_77774_bZ;
	}

	public String func_77657_g(ItemStack stack)
	{
		String name = this.func_77667_c(stack);
		return name == null ? "" : StatCollector.func_74838_a(name);
	}

	public Item func_77642_a(Item container)
	{
		this.field_77700_c = container;
		return this;
	}

	/** getShareTag: whether the stack's tag is sent to clients. */
	public boolean func_77651_p()
	{
		return true;
	}

	public Item func_77668_q()
	{
		return this.field_77700_c;
	}

	public boolean func_77634_r()
	{
		return this.field_77700_c != null;
	}

	public int func_82790_a(ItemStack stack, int pass)
	{
		return 0xFFFFFF;
	}

	/** onUpdate: ticked for each stack in an entity's inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem)
	{
	}

	/** onCreated: called when the stack is crafted or smelted. */
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	/** onPlayerStoppedUsing: released before the duration ran out; timeLeft is what was left of it. */
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft)
	{
	}

	/** getItemStackDisplayName: the translated name. */
	public String func_77653_i(ItemStack stack)
	{
		return StatCollector.func_74838_a(this.func_77657_g(stack) + ".name").trim();
	}

	/** hasEffect: the enchantment glint. */
	public boolean func_77636_d(ItemStack stack)
	{
		return stack.func_77948_v();
	}

	public EnumRarity func_77613_e(ItemStack stack)
	{
		return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common;
	}

	/** addInformation: tooltip lines. */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	/** getSubItems: the stacks listed in a creative tab. */
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	/** getMovingObjectPositionFromPlayer: the block the player looks at within reach (5 blocks), including liquids when asked. */
	public MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids)
	{
		float pitch = player.field_70125_A * (float) Math.PI / 180.0F;
		float yaw = player.field_70177_z * (float) Math.PI / 180.0F;
		double x = player.field_70165_t;
		// Minecraft adds only eye height minus default eye height on the client; this stub always
		// adds the full eye height.
		double y = player.field_70163_u + player.func_70047_e();
		double z = player.field_70161_v;
		// Forge uses a server player's block reach distance here; this stub always uses 5.
		double reach = 5.0D;
		double lookX = -Math.sin(yaw) * Math.cos(pitch);
		double lookY = -Math.sin(pitch);
		double lookZ = Math.cos(yaw) * Math.cos(pitch);
		Vec3 start = Vec3.func_72443_a(x, y, z);
		Vec3 end = Vec3.func_72443_a(x + lookX * reach, y + lookY * reach, z + lookZ * reach);
		return world.func_147447_a(start, end, liquids, !liquids, false);
	}

	public int func_77619_b()
	{
		return 0;
	}

	public boolean func_77623_v()
	{
		return false;
	}

	public IIcon func_77618_c(int damage, int pass)
	{
		return this.func_77617_a(damage);
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.field_77701_a = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return this.field_77701_a;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack material)
	{
		return false;
	}

	/** getItemAttributeModifiers: attribute name to modifiers applied while held. */
	public Multimap func_111205_h()
	{
		return HashMultimap.create();
	}

	/** registerIcons: keeps what the icon register hands back. */
	public void func_94581_a(IIconRegister register)
	{
		this.field_77791_bV = register.func_94245_a(this.func_111208_A());
	}

	public Item func_111206_d(String name)
	{
		this.field_111218_cA = name;
		return this;
	}

	public String func_111208_A()
	{
		return this.field_111218_cA == null ? "MISSING_ICON_ITEM_" + field_150901_e.func_148757_b(this) + "_" + this.field_77774_bZ : this.field_111218_cA;
	}

	// ---- Forge additions ----

	/** Forge: called before the block's own activation; true stops further processing. */
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Forge: ticked while the item is being used (held right click). */
	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
	}

	/** Forge: left click on an entity; true cancels the attack. */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}

	/** Forge: swing; true cancels it. */
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack)
	{
		return false;
	}

	/** Forge: ticked for worn armor. */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
	}

	/** Forge: whether the stack may go into armor slot armorType (0 helmet .. 3 boots). */
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		return false;
	}

	/** Forge: armor texture path for a layer, null for the default. */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}

	/** Forge: armor model, null for the default. */
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot)
	{
		return null;
	}

	/** Forge: stack limit for a given stack. */
	public int getItemStackLimit(ItemStack stack)
	{
		return this.func_77639_j();
	}

	/** Forge */
	public boolean showDurabilityBar(ItemStack stack)
	{
		return stack.func_77951_h();
	}

	/** Forge: 0 = full, 1 = empty. */
	public double getDurabilityForDisplay(ItemStack stack)
	{
		return (double) stack.func_77952_i() / (double) stack.func_77958_k();
	}

	/** Forge: accepted by the beacon as payment (the vanilla payments: emerald, diamond, gold and iron ingots). */
	public boolean isBeaconPayment(ItemStack stack)
	{
		return this == Items.field_151166_bC || this == Items.field_151045_i || this == Items.field_151043_k || this == Items.field_151042_j;
	}

	/** Forge */
	public int getDamage(ItemStack stack)
	{
		return stack.field_77991_e;
	}

	/** Forge */
	public void setDamage(ItemStack stack, int damage)
	{
		stack.field_77991_e = damage < 0 ? 0 : damage;
	}

	/** Forge */
	public int getMaxDamage(ItemStack stack)
	{
		return this.func_77612_l();
	}

	/** Forge */
	public boolean isDamaged(ItemStack stack)
	{
		return stack.field_77991_e > 0;
	}

	/** Forge */
	public ItemStack getContainerItem(ItemStack stack)
	{
		return this.func_77634_r() ? new ItemStack(this.func_77668_q()) : null;
	}

	/** Forge */
	public boolean hasContainerItem(ItemStack stack)
	{
		return this.func_77634_r();
	}

	/** Forge */
	public IIcon getIcon(ItemStack stack, int pass)
	{
		return this.func_77618_c(stack.func_77960_j(), pass);
	}

	/** Forge: icon while in use. */
	public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining)
	{
		return this.getIcon(stack, renderPass);
	}

	/** Forge */
	public int getRenderPasses(int metadata)
	{
		return this.func_77623_v() ? 2 : 1;
	}

	/** Forge */
	public Multimap getAttributeModifiers(ItemStack stack)
	{
		return this.func_111205_h();
	}

	/** Forge: whether two damaged pieces may be combined in the crafting grid. */
	public boolean isRepairable()
	{
		return this.canRepair && this.func_77645_m();
	}

	/** Forge */
	public Item setNoRepair()
	{
		this.canRepair = false;
		return this;
	}

	/** Forge: the tabs the item is listed on. */
	public CreativeTabs[] getCreativeTabs()
	{
		return new CreativeTabs[] {this.func_77640_w()};
	}

	/** Stand-in for Item.ToolMaterial: tool tiers (harvest level, uses, efficiency, damage, enchantability). */
	public static enum ToolMaterial
	{
		WOOD(0, 59, 2.0F, 0.0F, 15),
		STONE(1, 131, 4.0F, 1.0F, 5),
		IRON(2, 250, 6.0F, 2.0F, 14),
		EMERALD(3, 1561, 8.0F, 3.0F, 10),
		GOLD(0, 32, 12.0F, 0.0F, 22);

		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final float damage;
		private final int enchantability;

		private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
		{
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}

		public int func_77997_a()
		{
			return this.maxUses;
		}

		public float func_77998_b()
		{
			return this.efficiency;
		}

		public float func_78000_c()
		{
			return this.damage;
		}

		public int func_77996_d()
		{
			return this.harvestLevel;
		}

		public int func_77995_e()
		{
			return this.enchantability;
		}
	}
}
