/*
 * A DarkZombie subclass with zombiepig sounds. It targets only after a player damages it or
 * another of its kind nearby. Player damage calls becomeAngryAt on each DarkPigZombie within 32
 * units and on itself, which sets field_70789_a, angerLevel and randomSoundDelay. func_70782_k
 * searches only while angerLevel is non-zero. func_70071_h_ compares field_70789_a with the
 * remembered field_110191_bu to add or remove the shared speed modifier. angerLevel is saved and
 * loaded as "Anger".
 */
package cylatec.entity.mob.dark;

import java.util.List;
import java.util.UUID;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class DarkPigZombie extends DarkZombie implements IEntityDark
{
    /**
     * One static modifier with a fixed UUID is shared by all instances, so func_111124_b removes
     * exactly what func_111121_a added.
     */
    private static final UUID field_110189_bq = UUID.fromString("49455A49-7EC5-45BA-B886-3B90B23A1718");
    private static final AttributeModifier field_110190_br = (new AttributeModifier(field_110189_bq, "Attacking speed boost", 0.6D, 0)).func_111168_a(false);
    /**
     * At zero, func_70782_k returns null. becomeAngryAt sets 400 to 799, and the value persists
     * through NBT.
     */
    private int angerLevel;
    /**
     * Calls left until the angry sound plays; 0 means none is pending.
     */
    private int randomSoundDelay;
    /**
     * The field_70789_a seen at the end of the previous func_70071_h_, kept to detect a target
     * change.
     */
    private Entity field_110191_bu;

    public DarkPigZombie(World world)
    {
        super(world);
        this.field_70178_ae = true;
        field_70728_aV = 10;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The inherited field_110186_bp attribute is overwritten after super has set the parent's
        // values.
        this.func_110148_a(field_110186_bp).func_111128_a(0.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
    }

    protected boolean func_70650_aV()
    {
        return false;
    }

    @Override
    public void func_70071_h_()
    {
        // Apply or remove the speed boost when the target changes
        if (this.field_110191_bu != this.field_70789_a && !this.field_70170_p.field_72995_K)
        {
            IAttributeInstance speed = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
            speed.func_111124_b(field_110190_br);

            if (this.field_70789_a != null)
            {
                speed.func_111121_a(field_110190_br);
            }
        }

        // Recorded on every call, so the check above fires only on the call where the target
        // actually changes.
        this.field_110191_bu = this.field_70789_a;

        // Pre-decrement: a delay of 1 plays on the next call, and 0 never plays. Volume is
        // func_70599_aP() doubled; pitch is 1.8 times a value in (0.8, 1.2), so it falls in (1.44,
        // 2.16).
        if (this.randomSoundDelay > 0 && --this.randomSoundDelay == 0)
        {
            this.func_85030_a("mob.zombiepig.zpigangry", this.func_70599_aP() * 2.0F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) * 1.8F);
        }

        super.func_70071_h_();
    }

    public boolean func_70601_bi()
    {
        // Spawning needs all four checks: difficulty not PEACEFUL, func_72855_b true for the box,
        // func_72945_a empty for the box, and func_72953_d false.
        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
    }

    /**
     * Writes subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74777_a("Anger", (short)this.angerLevel);
    }

    /**
     * Reads subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.angerLevel = tag.func_74765_d("Anger");
    }

    /**
     * Only looks for a target while angry.
     */
    @Override
    protected Entity func_70782_k()
    {
        return this.angerLevel == 0 ? null : super.func_70782_k();
    }

    /**
     * Deals damage to the entity. A player attacker angers all dark pig zombies nearby.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // A true func_85032_ar returns false before any anger spreads or damage applies.
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            Entity entity = source.func_76346_g();

            if (entity instanceof EntityPlayer)
            {
                // The search box is this mob's box grown by 32 on each axis. Only DarkPigZombie
                // entries react, each angered at the entity from source.func_76346_g().
                List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(32.0D, 32.0D, 32.0D));

                for (int i = 0; i < list.size(); ++i)
                {
                    Entity other = (Entity)list.get(i);

                    if (other instanceof DarkPigZombie)
                    {
                        DarkPigZombie pigZombie = (DarkPigZombie)other;
                        pigZombie.becomeAngryAt(entity);
                    }
                }

                // Angering this mob directly does not depend on it appearing in the list above.
                this.becomeAngryAt(entity);
            }

            // Damage itself is left to the parent after anger is set.
            return super.func_70097_a(source, amount);
        }
    }

    /**
     * Causes this PigZombie to become angry at the supplied Entity (which will be a player).
     */
    private void becomeAngryAt(Entity angryAt)
    {
        this.field_70789_a = angryAt;
        // 400 + nextInt(400) gives 400 to 799. The sound delay is 0 to 39, and a 0 means no angry
        // sound for this event.
        this.angerLevel = 400 + this.field_70146_Z.nextInt(400);
        this.randomSoundDelay = this.field_70146_Z.nextInt(40);
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return "mob.zombiepig.zpig";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    protected String func_70621_aR()
    {
        return "mob.zombiepig.zpighurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "mob.zombiepig.zpigdeath";
    }

    /**
     * Drops this mob's items; the looting level raises the count.
     */
    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        // nextInt(2 + looting) drops 0 to 1 items with looting 0, and 0 to 3 with looting 2. Each
        // of the two item types is rolled separately.
        int dropCount = this.field_70146_Z.nextInt(2 + looting);
        int k;

        for (k = 0; k < dropCount; ++k)
        {
            this.func_145779_a(Items.field_151078_bh, 1);
        }

        dropCount = this.field_70146_Z.nextInt(2 + looting);

        for (k = 0; k < dropCount; ++k)
        {
            this.func_145779_a(Items.field_151074_bl, 1);
        }
    }

    /**
     * Called when a player interacts with a mob.
     */
    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
        return false;
    }

    /**
     * Drops the rare item.
     */
    protected void func_70600_l(int chance)
    {
        this.func_145779_a(Items.field_151043_k, 1);
    }

    protected void func_82164_bB()
    {
        // Equipment index 0 gets a new Items.field_151010_B stack.
        this.func_70062_b(0, new ItemStack(Items.field_151010_B));
    }

    /**
     * Initialize this creature.
     */
    @Override
    public IEntityLivingData func_110161_a(IEntityLivingData livingData)
    {
        super.func_110161_a(livingData);
        this.func_82229_g(false);
        // The livingData passed in is returned, not the value super returned.
        return livingData;
    }

	@Override
	public boolean isDark()
	{
		return true;
	}
}
