// Stand-in for Minecraft 1.20.1's ItemStack (host game): an item, a count and a tag, which holds the
// damage and the hover name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Hover names live as plain text under a top-level Name key, where Minecraft keeps JSON text under
 * display.Name.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public boolean m_41619_() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = m_41777_();
        split.count = taken;
        m_41774_(taken);
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().put("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().maxDamage;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public int m_41741_() {
        return m_41720_().maxStackSize;
    }

    /**
     * Unbreakable tags are not checked here, unlike Minecraft's damageable-item test.
     */
    public boolean m_41753_() {
        return m_41741_() > 1 && (m_41776_() <= 0 || m_41773_() == 0);
    }

    public CompoundTag tag() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public ItemStack m_41714_(Component name) {
        m_41784_().put("Name", name.getString());
        return this;
    }

    public Component m_41611_() {
        return tag != null && tag.containsKey("Name") ? Component.m_237113_(tag.getString("Name")) : Component.m_237115_(m_41720_().getDescriptionId());
    }

    public CompoundTag save() {
        CompoundTag saved = new CompoundTag();
        saved.put("id", m_41720_().toString());
        saved.put("Count", m_41613_());
        if (tag != null) saved.put("tag", tag.copy());
        return saved;
    }

    public static ItemStack of(CompoundTag saved) {
        ItemStack stack = new ItemStack(Registry.of(Registries.f_256913_).get(new ResourceLocation(saved.getString("id"))), saved.m_128451_("Count"));
        if (saved.containsKey("tag")) stack.tag = saved.getCompound("tag").copy();
        return stack;
    }

    @Override
    public String toString() {
        // Adds the tag, which Minecraft's toString leaves out.
        return m_41613_() + " " + m_41720_() + (tag == null ? "" : " " + tag);
    }
}
