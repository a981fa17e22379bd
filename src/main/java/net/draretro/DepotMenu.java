/*
 * Container menu for a workstation depot. One constructor lays out 27 depot slots above the
 * player's inventory and hotbar. The buffer constructor builds that same layout from the block
 * position it reads first, then reads per-station entries into six parallel lists, where entry n
 * of every list describes the same station.
 */
package net.draretro;

import java.util.LinkedList;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class DepotMenu extends AbstractContainerMenu {
    public final WorkstationDepot.WorkstationDepotEntity entity;
    public LinkedList<String> n_stations = new LinkedList<>();
    public LinkedList<ItemStack> n_stacks = new LinkedList<>();
    public LinkedList<Integer> n_cost = new LinkedList<>();
    public LinkedList<ItemStack> n_cost_items = new LinkedList<>();
    public LinkedList<String> n_toolreq = new LinkedList<>();
    public LinkedList<Integer> n_jobs = new LinkedList<>();
    /**
     * Reads the block position, then a count, then six fields per entry in a fixed order: station
     * string, job int, stack, cost int, cost-item stack and tool string. The writer must use the
     * same order, or every later field is misread.
     */
    public DepotMenu(int id, Inventory playerInv, FriendlyByteBuf buf)
    {
        this(id, playerInv, buf.m_130135_());

        int count = buf.readInt();
        for (var n = 0; n < count; n++)
        {
            n_stations.add(buf.m_130277_());
            n_jobs.add(buf.readInt());
            n_stacks.add(buf.m_130267_());
            n_cost.add(buf.readInt());
            n_cost_items.add(buf.m_130267_());
            n_toolreq.add(buf.m_130277_());
        }
    }
    public DepotMenu(int id, Inventory inventory, BlockPos blockPos)
    {
        super(draretro.DEPOT_MENU.get(), id);
        // Fetches the block entity at blockPos through inventory.f_35978_; the cast needs a
        // WorkstationDepotEntity at that position.
        this.entity = (WorkstationDepot.WorkstationDepotEntity) inventory.f_35978_.m_9236_().m_7702_(blockPos);

        // Depot slots take menu indices 0-26, followed by the main inventory and then the hotbar.
        // For example, row 1, col 2 is depot slot 11 at x 44, y 36.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.m_38897_(new Slot(this.entity, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }

        for (int row = 0; row < 3 ; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices start at 9 here because indices 0-8 belong to the hotbar row
                // added below at y 142.
                m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col *18, 84 + row* 18));
            }
        }

        for (int col = 0; col < 9; col++) {
            m_38897_(new Slot(inventory, col, 8 + col *18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int invSlot) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(invSlot);

        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();
            if (invSlot < this.entity.m_6643_()) {
                if (!this.m_38903_(originalStack, this.entity.m_6643_(), this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(originalStack, 0, this.entity.m_6643_(), false)) {
                return ItemStack.f_41583_;
            }

            if (originalStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return newStack;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.entity.m_6542_(player);
    }
}
