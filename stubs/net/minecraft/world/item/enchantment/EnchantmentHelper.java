// Stand-in for Minecraft 1.20.1's EnchantmentHelper (host game): rolls one of a few of the game's
// enchantments, at a level from 1 to its highest, onto an item; a book becomes an enchanted book
// that stores it.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EnchantmentHelper {
    private record Enchantment(String id, int maxLevel, boolean treasure) {
    }

    private static final List<Enchantment> ENCHANTMENTS = List.of(new Enchantment("minecraft:mending", 1, true),
            new Enchantment("minecraft:protection", 4, false), new Enchantment("minecraft:efficiency", 5, false),
            new Enchantment("minecraft:unbreaking", 3, false));

    /** The level of enchanting does not change the roll here. */
    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
        List<Enchantment> allowed = ENCHANTMENTS.stream().filter(enchantment -> treasure || !enchantment.treasure()).toList();
        Enchantment rolled = allowed.get(random.m_188503_(allowed.size()));
        CompoundTag enchantment = new CompoundTag();
        enchantment.put("id", rolled.id());
        enchantment.put("lvl", 1 + random.m_188503_(rolled.maxLevel()));
        boolean book = stack.m_41720_() == Items.f_42517_;
        ItemStack enchanted = book ? new ItemStack(Items.f_42690_) : stack;
        enchanted.m_41784_().put(book ? "StoredEnchantments" : "Enchantments", List.of(enchantment));
        return enchanted;
    }
}
