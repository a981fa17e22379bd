/*
 * Adds a barrel-derived block that, when used on the server, looks for villagers within 12 blocks
 * whose remembered work position lies at distance 1 from it by m_123333_, maps each profession
 * through Config to a station entry, and opens a menu. The station data travels in the buffer
 * written while opening the menu, not through saveExtraData, which writes nothing. The nested
 * block entity creates the DepotMenu, holds 27 item slots saved to and loaded from NBT, and
 * answers the Container calls. The three static RegistrySupplier fields queue the block, its item
 * and its entity type on the registers in draretro when the class initialises.
 */
package net.draretro;

import dev.architectury.registry.menu.ExtendedMenuProvider;
import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class WorkstationDepot extends BarrelBlock {
    static final String id = "workstation_depot";
    /**
     * Each supplier runs only when its register asks for it; the item and entity-type suppliers
     * call THIS_BLOCK.get() inside, so they depend on the block entry being available by then.
     */
    public static final RegistrySupplier<Block> THIS_BLOCK = draretro.BLOCKS.register(draretro.ID(id), () -> new WorkstationDepot(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60913_(0.5f, 0.5f).m_60918_(SoundType.f_56736_)));
    public static final RegistrySupplier<BlockItem> THIS_BLOCKITEM = draretro.ITEMS.register(id, () -> new BlockItem(THIS_BLOCK.get(), new Item.Properties().arch$tab(CreativeModeTabs.f_256869_)));
    public static final RegistrySupplier<BlockEntityType<WorkstationDepotEntity>> THIS_ENTITY_TYPE = draretro.BLOCKENTITIES.register(id, () -> BlockEntityType.Builder.m_155273_(WorkstationDepotEntity::new, THIS_BLOCK.get()).m_58966_(null));
    /**
     * The empty body still matters: calling it forces class initialisation, which runs the static
     * registrations above.
     */
    public static void init()
    {
    }
    public WorkstationDepot(Properties properties) {
        super(properties);
    }
    /**
     * Accepts any LivingEntity, so every Villager in the box passes it.
     */
    public static Predicate<Entity> isValid() {

        return p -> p instanceof LivingEntity;
    }



    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult)
    {
        if (!level.f_46443_) {

            // A 24-block cube centred on the clicked block: for a depot at (0, 64, 0) it spans
            // (-12, 52, -12) to (12, 76, 12).
            AABB bb = new AABB(blockPos.m_123341_() - 12, blockPos.m_123342_() - 12, blockPos.m_123343_() - 12,
                    blockPos.m_123341_() + 12, blockPos.m_123342_() + 12, blockPos.m_123343_() + 12);
            List<Villager> nearby = level.m_6443_(Villager.class, bb, isValid());
            // Six parallel arrays with one slot per station; found is both the count and the next
            // free index, and the same index ties together an icon, cost, cost item, tool
            // requirement, job id and block name.
            ItemStack[] its = new ItemStack[6]; String[] toolreq = new String[6]; int[] cost = new int[6]; String[] cost_item = new String[6]; String[] blockname = new String[6];
            int[] job_id = new int[6];
            int found = 0;
            for (int v = 0; v < nearby.size(); v++)
            {
                var ve = nearby.get(v);
                // Villagers without this memory are skipped; the Optional is then read again to
                // get the position.
                if (!ve.m_6274_().m_21952_(MemoryModuleType.f_26360_).isEmpty()) {
                    GlobalPos globalPos = ve.m_6274_().m_21952_(MemoryModuleType.f_26360_).get();
                    int d = globalPos.m_122646_().m_123333_(blockPos);
                    // Only a distance of exactly 1 counts: a station at (1, 64, 0) beside a depot
                    // at (0, 64, 0) qualifies, one at (2, 64, 0) does not.
                    if (d == 1) {
                        var prof = ve.m_7141_().m_35571_();
                        Config.ProfessionSetting rec = Config.GetSetting(prof);
                        // A profession with no Config entry yields null and adds no station.
                        if (rec != null) {
                            // The icon is the item form of whatever block stands at the remembered
                            // position at click time.
                            its[found] = new ItemStack(level.m_8055_(globalPos.m_122646_()).m_60734_().m_5456_(), 1);
                            cost[found] = rec.cost;
                            cost_item[found] = rec.cost_item;
                            toolreq[found] = rec.toolreq.name();
                            job_id[found] = rec.task_1;
                            blockname[found] = level.m_8055_(globalPos.m_122646_()).m_60734_().m_49954_().getString();
                            found++;
                        }
                    }
                }
            }
            final int ff = found;
            // The block entity at blockPos is cast to MenuProvider. The reader must take the
            // buffer in exactly this order: position, count, then per station name, job id, icon
            // stack, cost, cost-item stack, tool requirement name.
            MenuRegistry.openExtendedMenu((ServerPlayer) player, (MenuProvider) level.m_7702_(blockPos), packetBuffer -> {
                packetBuffer.m_130064_(blockPos);
                packetBuffer.writeInt(ff);
                for (int f = 0; f < ff; f++)
                {
                    packetBuffer.m_130070_(blockname[f]);
                    packetBuffer.writeInt(job_id[f]);
                    packetBuffer.m_130055_(its[f]);
                    packetBuffer.writeInt(cost[f]);
                    // The cost_item string is parsed as a ResourceLocation, looked up in the mod's
                    // item registrar and sent as a one-item stack.
                    packetBuffer.m_130055_(new ItemStack(draretro.ITEMS.getRegistrar().get(new ResourceLocation(cost_item[f])), 1));
                    packetBuffer.m_130070_(toolreq[f]);
                }
            });
        }
        // SUCCESS is returned on both sides, whether or not any station was found.
        return InteractionResult.SUCCESS;
    }
    @Override
    public RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }


    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WorkstationDepotEntity(THIS_ENTITY_TYPE.get(), pos, state);
    }

    public static class WorkstationDepotEntity extends BlockEntity implements ExtendedMenuProvider, Container {
        NonNullList<ItemStack> itemset = NonNullList.m_122780_(27, ItemStack.f_41583_);
        public WorkstationDepotEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
            super(type, pos, state);
        }
        public WorkstationDepotEntity(BlockPos blockPos, BlockState blockState) {
            super(THIS_ENTITY_TYPE.get(), blockPos, blockState);
        }

        @Override
        public void m_142466_(CompoundTag tag) {
            super.m_142466_(tag);
            // The list is rebuilt before reading so slots missing from the tag end up empty rather
            // than keeping earlier stacks.
            itemset = NonNullList.m_122780_(27, ItemStack.f_41583_);
            ContainerHelper.m_18980_(tag, itemset);

        }

        @Override
        public void m_183515_(CompoundTag tag) {
            super.m_183515_(tag);
            ContainerHelper.m_18973_(tag, itemset);

        }


        @Nullable
        @Override
        public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
            // The menu receives only the block position; the station lists reach the client
            // through the buffer written when the menu opens.
            return new DepotMenu(containerId, inventory, m_58899_());
        }

        @Override
        public Component m_5446_() {
            return THIS_BLOCK.get().m_49954_();
        }
        /**
         * Writes nothing; the open-menu callback in the block class fills the buffer instead.
         */
        @Override
        public void saveExtraData(FriendlyByteBuf buf) {

        }

        @Override
        public int m_6643_() {
            return itemset.size();
        }

        @Override
        public boolean m_7983_() {
            // the list always holds 27 slots, so look at the stacks themselves
            return itemset.stream().allMatch(ItemStack::m_41619_);
        }

        @Override
        public ItemStack m_8020_(int slot) {
            return itemset.get(slot);
        }

        @Override
        public ItemStack m_7407_(int slot, int amount) {
            // Splits up to amount items off the slot's stack; an out-of-range index, empty slot or
            // non-positive amount returns the empty stack, and m_6596_ runs in every case.
            var ret = slot >= 0 && slot < itemset.size() && !itemset.get(slot).m_41619_() && amount > 0 ? itemset.get(slot).m_41620_(amount) : ItemStack.f_41583_;
            this.m_6596_();
            return ret;
        }

        @Override
        public ItemStack m_8016_(int index) {
            // the slot list has a fixed size; empty the slot instead of removing it
            return itemset.set(index, ItemStack.f_41583_);
        }

        @Override
        public void m_6836_(int slot, ItemStack itemStack) {
            // Replaces the stack directly, without the m_6596_ call that the split method makes.
            itemset.set(slot, itemStack);
        }

        @Override
        public boolean m_6542_(Player player) {
            // True only while this depot still stands at its place and the player is near it.
            return Container.m_272074_(this, player);
        }

        @Override
        public void m_6211_() {
            itemset.clear();
        }
    }


}
