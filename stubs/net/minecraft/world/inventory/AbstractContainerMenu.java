// Stand-in for Minecraft 1.20.1's AbstractContainerMenu (host game): the menu's slots and the
// shift-click merge.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The container id argument is dropped, unlike Minecraft, which keeps it in containerId.
 */
public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final List<Slot> f_38839_ = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /** Merges into equal stacks first, then fills empty slots, from the end when reverse is set. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack there = slot.m_7993_();
                if (pass == 0 && stack.m_41753_() && !there.m_41619_() && there.m_41720_() == stack.m_41720_() && Objects.equals(there.tag(), stack.tag())) {
                    int count = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
                    if (count > 0) {
                        there.m_41769_(count);
                        stack.m_41774_(count);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && there.m_41619_()) {
                    // Places the whole stack, without the mayPlace check or slot size cap
                    // Minecraft applies.
                    slot.m_5852_(stack.m_41620_(stack.m_41613_()));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
