// Stand-in for the host (NeoForge): a loot modifier gated by an optional condition.
package net.neoforged.neoforge.common.loot;

import java.util.Optional;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    private static final MapCodec<Optional<Holder<LootItemCondition>>> CONDITIONS_CODEC =
            (conditions, json) -> conditions.ifPresent(condition -> json.add("conditions", condition.value().toJson()));

    protected final Optional<Holder<LootItemCondition>> conditions;

    protected LootModifier(Optional<Holder<LootItemCondition>> conditions) {
        this.conditions = conditions;
    }

    protected static <T extends LootModifier> Products.P1<RecordCodecBuilder.Mu<T>, Optional<Holder<LootItemCondition>>>
            codecStart(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(CONDITIONS_CODEC.forGetter(modifier -> modifier.conditions));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // NeoForge's LootModifier holds an array of conditions and applies only when all of them
        // pass. This stub holds at most one condition, and when there is none the modifier always
        // applies.
        boolean passes = conditions.map(condition -> condition.value().test(context)).orElse(true);
        return passes ? doApply(generatedLoot, context) : generatedLoot;
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
