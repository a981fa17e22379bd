/*
 * Lets a villager do its profession's configured work through depot blocks next to a stored
 * position. process takes one villager on the server side and reads a GlobalPos from its brain
 * memory. It then checks the six blocks around that position for a WorkstationDepot block and
 * treats the block entity there as a Container. For each depot it scans the slots once to find a
 * cost item, a repair or enchant slot, a tool and an action item, then converts full stacks with
 * the stack recipes. After that it runs the configured task, then the enchant step, then the
 * repair step, placing output through try_to_place. The req_satisfied flag is shared by all six
 * depots, so one call takes at most one cost item in total.
 */
package net.draretro;

import com.google.common.collect.Maps;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VillagerMethod {

	/**
	 * Items the farm task moves out of the villager's own inventory. It holds four fixed items
	 * plus four looked up by ResourceLocation in the draretro.ITEMS registrar.
	 */
	public static final Set<Item> VALID_CROPS = new HashSet<Item>();
	
	/**
	 * Set only at the end of LoadCrops; process checks it so the set is filled on the first call
	 * and reused after that.
	 */
	public static boolean CROPS_LOADED = false;
	
	/**
	 * Calling this again only re-adds the same entries, which the set ignores as duplicates.
	 */
	public static void LoadCrops() {
		VALID_CROPS.add(Items.f_42405_);
		VALID_CROPS.add(Items.f_42619_);
		VALID_CROPS.add(Items.f_42620_);
		VALID_CROPS.add(Items.f_42732_);
		VALID_CROPS.add(draretro.ITEMS.getRegistrar().get(new ResourceLocation("farmersdelight:cabbage")));
		VALID_CROPS.add(draretro.ITEMS.getRegistrar().get(new ResourceLocation("farmersdelight:onion")));
		VALID_CROPS.add(draretro.ITEMS.getRegistrar().get(new ResourceLocation("farmersdelight:rice")));
		VALID_CROPS.add(draretro.ITEMS.getRegistrar().get(new ResourceLocation("farmersdelight:tomato")));
		
		CROPS_LOADED = true;
	}
	
	private static boolean isCrop(Item item) {
		return VALID_CROPS.contains(item);
	}
	
	/**
	 * Works through the villager's depots in direction order; every change it makes lands in depot
	 * containers, nearby entities or the villager's inventory.
	 */
	public static void process(Villager ve) {
		// Returns at once when the f_46443_ flag of the villager's m_9236_() is set, so the work
		// below runs only when that flag is clear.
		if (ve.m_9236_().f_46443_) {
			return;
		}
		if (!CROPS_LOADED) {
			LoadCrops();
		}
		// The position read here is the centre of the six-neighbour search and also the origin of
		// the fishing offsets.
		GlobalPos globalPos = ve.m_6274_().m_21952_(MemoryModuleType.f_26360_).get();
		BlockPos p = globalPos.m_122646_();
		VillagerProfession prof = ve.m_7141_().m_35571_();
		// A profession with no setting gets no work done at all.
		Config.ProfessionSetting rec = Config.GetSetting(prof);
		if (rec != null) {
			int req_cost = rec.cost;
			// Declared outside the direction loop, so once any depot has paid the single cost
			// item, later depots in the same call are not charged. A cost of 0 or less counts as
			// already paid.
			boolean req_satisfied = req_cost < 1;
			for (int i=0;i<6;i++) {
				// Takes the first six Direction values in order, giving one neighbour for each of
				// them.
				BlockPos np = p.m_121945_(Direction.values()[i]);
				BlockEntity nbe = ve.m_9236_().m_7702_(np);
				if (nbe != null) {
					// Only a neighbour whose block is the depot block is used; its block entity is
					// then cast to Container.
					if (ve.m_9236_().m_8055_(np).m_60734_() == WorkstationDepot.THIS_BLOCK.get()) {
						Container con = (Container)nbe;
						boolean foundRepairTarget = false;
						boolean foundCostItem = false;
						int costItemIndex = -1;
						int repairIndex = -1;
						boolean foundActionItem = false;
						int foundActionIndex = -1;
						boolean found_tool = false;
						int found_tool_index = -1;
						Item costItem = draretro.ITEMS.getRegistrar().get(new ResourceLocation(rec.cost_item));
						//search the container that they occupy
						for (int ci=0;ci<con.m_6643_();ci++) {
							ItemStack it = con.m_8020_(ci);
							// costItemIndex stays -1 when nothing matches. Every decrement below
							// only runs after entering with foundCostItem, or when req_satisfied is
							// already true, so -1 is never used as a slot.
							if ((!foundCostItem) && (req_cost > 0)) {
								if (it.m_41720_() == costItem) {
									foundCostItem = true;
									costItemIndex = ci;
								}
							}
							// foundActionItem is read only by the enchant step further down, so
							// for these three professions it matters only when their task is
							// task_enchant.
							if (prof == VillagerProfession.f_35589_) {
								foundActionItem = true;
							}
							if (prof == VillagerProfession.f_35590_) {
								foundActionItem = true;
							}
							if (prof == VillagerProfession.f_35587_) {
								foundActionItem = true;
							}
							// In every repair case a later matching slot overwrites repairIndex,
							// so the last match in slot order is the one repaired.
							switch (rec.task_1) {
							case Config.task_repair_tools -> {  //Tools
								if (it.m_41720_() instanceof DiggerItem) {
									if (it.m_41773_() > 0) {
										foundRepairTarget = true;
										repairIndex = ci;
									}
								}
							
							}
							case Config.task_repair_weapons -> { //Weapons
								if (it.m_41720_() instanceof SwordItem || it.m_41720_() instanceof TridentItem) {
									if (it.m_41773_() > 0) {
										foundRepairTarget = true;
										repairIndex = ci;
									}
								}
							}
							case Config.task_repair_heavy_armor -> {  //Armor other than leather
								if (it.m_41720_() instanceof ArmorItem) {
									if (it.m_41773_() > 0) {
										ArmorItem ai = (ArmorItem)it.m_41720_();
										if (ai.m_40401_() != ArmorMaterials.LEATHER) {
											foundRepairTarget = true;
											repairIndex = ci;
										}
									}
								}
							}
							case Config.task_repair_leather_armor -> { //Leather armor
								if (it.m_41720_() instanceof ArmorItem) {
									if (it.m_41773_() > 0) {
										ArmorItem ai = (ArmorItem)it.m_41720_();
										if (ai.m_40401_() == ArmorMaterials.LEATHER) {
											foundRepairTarget = true;
											repairIndex = ci;
										}
									}
								}
							}
							case Config.task_repair_bows -> { //Bows and crossbows
								if (it.m_41720_() instanceof BowItem || it.m_41720_() instanceof CrossbowItem) {
									if (it.m_41773_() > 0) {
										foundRepairTarget = true;
										repairIndex = ci;
									}
								}
							}
							case Config.task_enchant -> {  //Enchant
								// As with repairs, the last slot holding Items.f_42517_ becomes
								// the enchant source.
								if (it.m_41720_() == Items.f_42517_) {
									repairIndex = ci; //Slot of the item to replace
									foundActionItem = true;
								}
							}
							}
							// Keeps the first slot whose item is the kind named by toolreq. A slot
							// is skipped once its m_41773_() reaches m_41776_() - 1: with
							// m_41776_() of 250, a value of 248 qualifies and 249 does not.
							if ((!found_tool) && (rec.toolreq != Config.ToolRequirement.None)) {
								if (((rec.toolreq == Config.ToolRequirement.Axe) && it.m_41720_() instanceof AxeItem ) ||
									((rec.toolreq == Config.ToolRequirement.Pick) && it.m_41720_() instanceof PickaxeItem ) ||
									((rec.toolreq == Config.ToolRequirement.Shovel) && it.m_41720_() instanceof ShovelItem ) ||
									((rec.toolreq == Config.ToolRequirement.Hoe) && it.m_41720_() instanceof HoeItem ) ||
									((rec.toolreq == Config.ToolRequirement.Rod) && it.m_41720_() instanceof FishingRodItem ) ||
									((rec.toolreq == Config.ToolRequirement.Shears) && it.m_41720_() instanceof ShearsItem ) ||
									((rec.toolreq == Config.ToolRequirement.Sword) && it.m_41720_() instanceof SwordItem )) {
										if (it.m_41773_() < it.m_41776_() - 1) {
											found_tool = true;
											found_tool_index = ci;
										}
								}
							}
							// Only the first slot of Items.f_42583_ with an m_41613_() above 8
							// counts; a stack of exactly 8 does not.
							if ((!foundActionItem) && prof == VillagerProfession.f_35593_) {
								if (it.m_41720_() == Items.f_42583_) {
									if (it.m_41613_() > 8) {
										foundActionItem = true;
										foundActionIndex = ci;
									}
								}
							}
						}
						//Full stacks with a configured recipe get converted
						if (rec.get_recs().size() > 0) {
							boolean hadEnough = false;
							for (int c=0;((c<con.m_6643_()) && (!hadEnough));c++) {
								ItemStack it = con.m_8020_(c);
								if (it.m_41613_() == 64) {
									if (rec.get_recs().containsKey(it.m_41720_())) {
										Config.StackRecipe sr = rec.get_recs().get(it.m_41720_());
										Item selected_output = null;
										int selected_count = 0;
										// The rare output is used only when rare_max is above 0
										// and the draw from m_188503_(100) is 90 or more. A draw
										// of 93 gives the rare item, and 42 gives the normal
										// output.
										if ((sr.rare_max > 0) && (ve.m_9236_().f_46441_.m_188503_(100) >= 90)) {
											selected_output = draretro.ITEMS.getRegistrar().get(new ResourceLocation(sr.rare));
											selected_count = ve.m_9236_().f_46441_.m_216339_(sr.rare_min, sr.rare_max);
										}
										else {
											selected_output = draretro.ITEMS.getRegistrar().get(new ResourceLocation(sr.output));
											selected_count = ve.m_9236_().f_46441_.m_216339_(sr.min, sr.max);
										}
										con.m_6836_(c, new ItemStack(selected_output, selected_count));
										// After each conversion a second draw above 75 ends the
										// scan, so a draw of 80 leaves any later full stacks for
										// another call.
										if (ve.m_9236_().f_46441_.m_188503_(100) > 75) {
											hadEnough = true;
										}
									}
								}
							}
						}
						// Tasks run only when no cost is configured or a cost item was found in
						// this depot.
						if ((req_cost < 1) || (foundCostItem)) {
							switch (rec.task_1) {
								case Config.task_shear: {
									// A task that names a tool does nothing unless the slot scan
									// found one that qualifies.
									if ((rec.toolreq != Config.ToolRequirement.None) && (!found_tool)) {
										break;
									}
									// Checks sheep in the box built by AABB.m_165882_ around the
									// villager with 16, 8 and 16; only those whose m_29875_() is
									// false are used.
									List<Sheep> foundSheep =  ve.m_9236_().m_45976_(Sheep.class, AABB.m_165882_(ve.m_20182_(), 16.0, 8.0, 16.0));
									boolean didHarvest = false;
									for (int s=0;s<foundSheep.size();s++) {
										if (foundSheep.get(s).m_29875_() == false) {
											// The block placed comes from ITEM_BY_DYE, keyed by
											// the sheep's m_29874_() colour.
											ItemStack wool = new ItemStack(ITEM_BY_DYE.get(foundSheep.get(s).m_29874_()), 1);
											boolean placed = VillagerMethod.try_to_place(wool, con);
											if (placed) {
												// The sheep is marked only after its output was
												// placed, so a full depot leaves it unchanged.
												foundSheep.get(s).m_29878_(true);
												if (found_tool) {
													ItemStack foundTool = con.m_8020_(found_tool_index);
													// The tool's m_41773_() rises by one per sheep but
													// is capped at m_41776_() - 1; with m_41776_() of
													// 238, a value of 237 stays 237.
													foundTool.m_41721_(Math.min(foundTool.m_41773_() + 1, foundTool.m_41776_() - 1));
												}
												// The sound and the cost item happen once per call
												// of this task, however many sheep were handled.
												if (!didHarvest) {
													ve.m_9236_().m_6269_(null, ve, SoundEvents.f_12344_, SoundSource.BLOCKS, 1.0F, 1.0F);
													if (!req_satisfied) {
														con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
														req_satisfied = true;
													}
													didHarvest = true;
												}
											}
										}
									}
									break;
								}
								case Config.task_meat_slice: {
									if ((rec.toolreq != Config.ToolRequirement.None) && (!found_tool)) {
										break;
									}
									// Any Mob in the box can be used, not only one type.
									List<Mob> foundCreatures =  ve.m_9236_().m_45976_(Mob.class, AABB.m_165882_(ve.m_20182_(), 16.0, 8.0, 16.0));
									boolean didHarvest = false;
									for (int s=0;s<foundCreatures.size();s++) {
										// Each mob for which m_6162_() is false is used only on a
										// draw above 89 from m_188503_(100), so a draw of 90 uses
										// it and 89 skips it.
										if ((!foundCreatures.get(s).m_6162_()) && (ve.m_9236_().f_46441_.m_188503_(100) > 89)) {
											Mob mm = foundCreatures.get(s);
											Map<LootContextParam<?>, Object> params = Maps.newIdentityHashMap();
											params.put(LootContextParams.f_81455_, mm);
											LootParams lootParams = new LootParams((ServerLevel)ve.m_9236_(), params, Maps.newHashMap(), 0.0F);

											// Rolls the loot table returned by the mob's
											// m_5743_(), with the mob set as the f_81455_
											// parameter. Each returned stack is placed separately
											// and adds wear on its own.
											List<ItemStack> list = ve.m_9236_().m_7654_().m_278653_().m_278676_(mm.m_5743_()).m_287195_(lootParams);
											for (int l=0;l<list.size();l++) {
												ItemStack meat = list.get(l);
												if (VillagerMethod.try_to_place(meat, con)) {
													if (found_tool) {
														ItemStack foundTool = con.m_8020_(found_tool_index);
														foundTool.m_41721_(Math.min(foundTool.m_41773_() + 1, foundTool.m_41776_() - 1));
													}
													if (!didHarvest) {
														ve.m_9236_().m_6269_(null, ve, SoundEvents.f_12075_, SoundSource.BLOCKS, 1.0F, 1.0F);
														if (!req_satisfied) {
															con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
															req_satisfied = true;
														}
														didHarvest = true;
													}
												}
											}
										}
									}
									break;
								}
								// Moves crops out of the villager's own inventory, not the world.
								// This task never takes a cost item.
								case Config.task_farm:
									if ((rec.toolreq != Config.ToolRequirement.None) && (!found_tool)) {
										break;
									}
									boolean harvest = false;
									for (int vi=0;vi<ve.m_35311_().m_6643_();vi++) {
										ItemStack fslot = ve.m_35311_().m_8020_(vi);
										if (VillagerMethod.isCrop(fslot.m_41720_())) {
											if (fslot.m_41613_() > 1) {
												// Leaves one item in each crop slot: a slot of 10
												// places a stack of 9 and keeps 1.
												int take = fslot.m_41613_() - 1;
												if (VillagerMethod.try_to_place(new ItemStack(fslot.m_41720_(), take), con)) {
													ve.m_35311_().m_8020_(vi).m_41774_(take);
													harvest = true;
												}
											}
										}
									}
									// Wear rises by one per call when any crop moved, however many
									// slots were emptied.
									if (harvest && found_tool) {
										ItemStack foundTool = con.m_8020_(found_tool_index);
										foundTool.m_41721_(foundTool.m_41773_() + 1);
									}
									break;
								case Config.task_fish: {
									if ((rec.toolreq != Config.ToolRequirement.None) && (!found_tool)) {
										break;
									}
									ItemStack foundTool;
									// Without a required tool, a fresh default stack of
									// Items.f_42523_ stands in for the depot tool, and found_tool
									// stays false, so no wear is applied.
									if (rec.toolreq == Config.ToolRequirement.None) {
										foundTool = Items.f_42523_.m_7968_();
									}
									else {
										foundTool = con.m_8020_(found_tool_index);
									}
									int newdmg = 0;
									// Picks a random spot below p. A draw of 3 from m_188503_(17)
									// gives rx = -5, and a draw of 0 from m_188503_(3) gives ry =
									// 1, one block down.
									int rx = ve.m_9236_().f_46441_.m_188503_(17) - 8;
									int ry = ve.m_9236_().f_46441_.m_188503_(3) + 1;
									int rz = ve.m_9236_().f_46441_.m_188503_(17) - 8;
									BlockState ranbs = ve.m_9236_().m_8055_(p.m_7918_(rx, 0 - ry, rz));
									if (ranbs.m_60734_() == Blocks.f_49990_) { //Must be Water
										// The loop bound is drawn again at every check, so the
										// loop ends at the first check where l is not below a
										// fresh draw plus one.
										for (int l=0;l<ve.m_9236_().f_46441_.m_188503_(2) + 1;l++) {

											Map<LootContextParam<?>, Object> params = Maps.newIdentityHashMap();
											params.put(LootContextParams.f_81460_, new Vec3((double)p.m_123341_() + rx, (double)p.m_123342_() - ry, (double)p.m_123343_() + rz));
											params.put(LootContextParams.f_81463_, new ItemStack(Items.f_42523_));
											LootParams lootParams = new LootParams((ServerLevel)ve.m_9236_(), params, Maps.newHashMap(), 0.0F);

											// Only the first stack from the
											// BuiltInLootTables.f_78720_ roll is used.
											List<ItemStack> list = ve.m_9236_().m_7654_().m_278653_().m_278676_(BuiltInLootTables.f_78720_).m_287195_(lootParams);
											if (list.size() > 0) {
												ItemStack caught = list.get(0);
												if (VillagerMethod.try_to_place(caught, con)) {
													if (!req_satisfied) {
														con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
														req_satisfied = true;
													}
													if (found_tool) {
														// Each catch raises the tool's m_41773_() by two,
														// with the same m_41776_() - 1 cap: from 60 with
														// m_41776_() of 64 it goes to 62, and from 62 it
														// stops at 63.
														newdmg = Math.min(foundTool.m_41773_() + 2, foundTool.m_41776_() - 1); 
														foundTool.m_41721_(newdmg);
													}
													ve.m_9236_().m_6263_(null, ve.m_20185_(), ve.m_20186_(), ve.m_20189_(), SoundEvents.f_11939_, SoundSource.NEUTRAL, 1.0F, 0.4F / (ve.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
												}
											}
										}
									}
									break;
								}
									
								case Config.task_heal_aura:
									boolean didheal = false;
									// Heals at most one villager per call, the first in the list
									// whose m_21223_() is more than 1 below its m_21233_(), and
									// sets it straight to m_21233_(). This task ignores toolreq.
									List<Villager> foundVillagers =  ve.m_9236_().m_45976_(Villager.class, AABB.m_165882_(ve.m_20182_(), 32.0, 8.0, 32.0));
									for (int v=0;v<foundVillagers.size();v++) {
										Villager fv = foundVillagers.get(v);
										if (fv.m_21223_() < fv.m_21233_() - 1.0F) {
											fv.m_21153_(fv.m_21233_());
											didheal = true;
											if (!req_satisfied) {
												con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
												req_satisfied = true;
											}
											ve.m_9236_().m_6269_(null, ve, SoundEvents.f_12509_, SoundSource.NEUTRAL, 1.0F, 1.0F);
											break;
										}
									}
									if (!didheal) {
										List<Player> foundPlayers =  ve.m_9236_().m_45976_(Player.class, AABB.m_165882_(ve.m_20182_(), 32.0, 8.0, 32.0));
										for (int v=0;v<foundPlayers.size();v++) {
											Player fv = foundPlayers.get(v);
											if (fv.m_21223_() < fv.m_21233_() - 1.0F) {
												// Players are tried only when no villager was
												// healed, and get at most 6 each. With an m_21233_()
												// of 20, a player at 11 gains 6 and one at 17 gains
												// 3.
												float chng = Math.min(6, fv.m_21233_() - fv.m_21223_());
												fv.m_5634_(chng);
												didheal = true;
												if (!req_satisfied) {
													con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
													req_satisfied = true;
												}
												ve.m_9236_().m_6269_(null, ve, SoundEvents.f_12509_, SoundSource.NEUTRAL, 1.0F, 1.0F);
												break;
											}
										}
									}
									break;
									
								case Config.task_mine:
									if ((rec.toolreq != Config.ToolRequirement.None) && (!found_tool)) {
										break;
									}
									boolean foundBlock = false;
									// Samples 64 random offsets around the villager. Each offset
									// is a draw from m_188503_(64) minus 32, so a draw of 0 gives
									// -32 and 63 gives 31.
									for (int a=0;a<64;++a) {
										int rx = ve.m_9236_().f_46441_.m_188503_(64) - 32;
										int ry = ve.m_9236_().f_46441_.m_188503_(64) - 32;
										int rz = ve.m_9236_().f_46441_.m_188503_(64) - 32;
										
										BlockState bs = ve.m_9236_().m_8055_(ve.m_20183_().m_7918_(rx, ry, rz));
										// The number of blocks placed is 1 more than a draw from
										// m_188503_(3); a draw of 0 places 1.
										int amt = ve.m_9236_().f_46441_.m_188503_(3) + 1;
										// The depot gets a stack of the block itself; the world
										// block is not touched.
										if ((bs.m_60734_() instanceof DropExperienceBlock) || (bs.m_60734_() instanceof RedStoneOreBlock)) { 
											if (VillagerMethod.try_to_place(new ItemStack(bs.m_60734_(), amt), con)) {
												foundBlock = true;
												if (found_tool) {
													ItemStack foundTool = con.m_8020_(found_tool_index);
													foundTool.m_41721_(Math.min(foundTool.m_41773_() + 1, foundTool.m_41776_() - 1));
												}
											}
										}
									}
									if (foundBlock) {
										if (!req_satisfied) {
											con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
											req_satisfied = true;
										}
									}
									break;
									
								case Config.task_chop:
									if ((rec.toolreq != Config.ToolRequirement.None) && (!found_tool)) {
										break;
									}
									// Reuses foundBlock from the mine case, because these
									// old-style cases share one scope; it is reset here to false.
									foundBlock = false;
									for (int a=0;a<64;++a) {
										int rx = ve.m_9236_().f_46441_.m_188503_(64) - 32;
										// The vertical offset is a draw from m_188503_(8) minus 1,
										// so a draw of 0 looks one block down and 7 looks six up.
										int ry = ve.m_9236_().f_46441_.m_188503_(8) - 1;
										int rz = ve.m_9236_().f_46441_.m_188503_(64) - 32;
										
										BlockState bs = ve.m_9236_().m_8055_(ve.m_20183_().m_7918_(rx, ry, rz));
										
										if (bs.m_204336_(BlockTags.f_13106_)) { 
											int amt = ve.m_9236_().f_46441_.m_188503_(8) + 1;
											if (VillagerMethod.try_to_place(new ItemStack(bs.m_60734_(), amt), con)) {
												foundBlock = true;
												if (found_tool) {
													ItemStack foundTool = con.m_8020_(found_tool_index);
													foundTool.m_41721_(Math.min(foundTool.m_41773_() + 1, foundTool.m_41776_() - 1));
												}
											}
										}
									}
									
									if (foundBlock) {
										if (!req_satisfied) {
											con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
											req_satisfied = true;
										}
									}
									break;
									
								case Config.task_finder:
									if (!req_satisfied) {
										// LocatorUtil.findables and s_findables are read with the
										// same index r, so entry r of s_findables names the map
										// made for entry r of findables.
										int r = ve.m_9236_().f_46441_.m_188503_(LocatorUtil.findables.length);
										BlockPos bp = LocatorUtil.locate_structure(ve.m_9236_(), ve, ve.m_20183_(), LocatorUtil.findables[r]);
										// A map is made only when locate_structure returns
										// something other than BlockPos.f_121853_.
										if (bp != BlockPos.f_121853_) {
											ItemStack map = MapItem.m_42886_(ve.m_9236_(), bp.m_123341_(), bp.m_123343_(), (byte)1, true, true);
											CompoundTag tag = map.m_41784_();
											// The "map" integer is read from the new stack's tag
											// and passed to MapItem.m_151128_ before the
											// decoration is added.
											int mapId = tag.m_128451_("map");
											MapItem.m_151128_(mapId, ve.m_9236_());
											MapItemSavedData.m_77925_(map, bp, "Discovery", MapDecoration.Type.m_77854_((byte)4));
											map.m_41714_(Component.m_237113_(LocatorUtil.s_findables[r]));
											// The cost item is taken only when the map fits in the
											// depot. Because of the req_satisfied gate above, this
											// task does nothing when no cost is configured.
											if (VillagerMethod.try_to_place(map, con)) {
												con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
												req_satisfied = true;
											}
										}
									}
									break;
							}
						}
						// This needs the cost item present but does not take it. One book at
						// repairIndex becomes a book enchanted as at an enchanting table's level 30;
						// from a stack of books it goes to a free slot, and without one nothing changes.
						if ((foundCostItem) && (foundActionItem)) {
							if (rec.task_1 == Config.task_enchant) {
								ItemStack newbook = EnchantmentHelper.m_220292_(ve.m_9236_().f_46441_, new ItemStack(Items.f_42517_, 1), 30, false);
								if (con.m_8020_(repairIndex).m_41613_() == 1) con.m_6836_(repairIndex, newbook);
								else if (VillagerMethod.try_to_place(newbook, con)) con.m_8020_(repairIndex).m_41774_(1);
							}
						}
						if ((foundCostItem) && (foundRepairTarget)) {
							// This lowers the value by the profession's repair_amount with a floor
							// of 0. For example, with 100, 130 becomes 30 and 60 becomes 0.
							int newv = Math.max(0, con.m_8020_(repairIndex).m_41773_() - rec.repair_amount);
							con.m_8020_(repairIndex).m_41721_(newv);
							if (!req_satisfied) {
								con.m_8020_(costItemIndex).m_41774_(1); //Only one cost item
								req_satisfied = true;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Puts a stack into the first slot, in index order, that takes it. A slot for which m_41619_()
	 * holds receives the input stack object itself and ends the search. Otherwise a stackable
	 * input merges only into a slot holding the same item, never Items.f_42573_. It returns false
	 * when no slot fits, and every caller then skips its side effects.
	 */
	private static boolean try_to_place(ItemStack input, Container con) {
		for (int i=0;i<con.m_6643_();i++) {
			if (con.m_8020_(i).m_41619_()) {
				con.m_6836_(i, input);
				return true;
			}
			if (input.m_41753_()) { //Is Stackable
				// Merging needs the combined count to stay within the slot's m_41741_(). With a
				// limit of 64, 60 plus 4 merges, while 60 plus 5 moves on to the next slot.
				if ((con.m_8020_(i).m_41720_() == input.m_41720_()) &&
					(input.m_41720_() != Items.f_42573_) &&
					(((con.m_8020_(i).m_41613_() + input.m_41613_()) <= con.m_8020_(i).m_41741_())))  { //Does not exceed maxstacksize
					con.m_8020_(i).m_41769_(input.m_41613_());
					return true;
				}
			}

		}
		return false;
	}
	
	void _test_search() {
		Item crafted = net.minecraft.world.item.Items.f_42573_;
		ItemStack test = new ItemStack(crafted, 1);
	}

	/**
	 * Gives one block for each of the 16 DyeColor values; the shear task uses it to turn a sheep's
	 * colour into the block it places.
	 */
	private static final Map<DyeColor, ItemLike> ITEM_BY_DYE = Util.m_137469_(Maps.newEnumMap(DyeColor.class), enumMap -> {
		enumMap.put(DyeColor.WHITE, Blocks.f_50041_);
		enumMap.put(DyeColor.ORANGE, Blocks.f_50042_);
		enumMap.put(DyeColor.MAGENTA, Blocks.f_50096_);
		enumMap.put(DyeColor.LIGHT_BLUE, Blocks.f_50097_);
		enumMap.put(DyeColor.YELLOW, Blocks.f_50098_);
		enumMap.put(DyeColor.LIME, Blocks.f_50099_);
		enumMap.put(DyeColor.PINK, Blocks.f_50100_);
		enumMap.put(DyeColor.GRAY, Blocks.f_50101_);
		enumMap.put(DyeColor.LIGHT_GRAY, Blocks.f_50102_);
		enumMap.put(DyeColor.CYAN, Blocks.f_50103_);
		enumMap.put(DyeColor.PURPLE, Blocks.f_50104_);
		enumMap.put(DyeColor.BLUE, Blocks.f_50105_);
		enumMap.put(DyeColor.BROWN, Blocks.f_50106_);
		enumMap.put(DyeColor.GREEN, Blocks.f_50107_);
		enumMap.put(DyeColor.RED, Blocks.f_50108_);
		enumMap.put(DyeColor.BLACK, Blocks.f_50109_);
	});
	
}
