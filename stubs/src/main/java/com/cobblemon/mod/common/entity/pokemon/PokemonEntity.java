// Stand-in for Cobblemon's Pokémon entity; no part of the mod. Used by the stand-in game.
package com.cobblemon.mod.common.entity.pokemon;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

public class PokemonEntity extends class_1297 {
    public final String species;
    private final boolean owned;
    private final boolean inBattle;

    public PokemonEntity(String species, double x, double y, double z, boolean owned, boolean inBattle) {
        super(x, y, z, 1.0f);
        this.species = species;
        this.owned = owned;
        this.inBattle = inBattle;
    }

    /**
     * A Pokemon compound with the species first and further fields after it; an owner and
     * battle mark their own fields.
     */
    @Override
    public class_2487 method_5647(class_2487 nbt) {
        class_2487 pokemon = new class_2487();
        pokemon.putString("Species", "cobblemon:" + species);
        // Cobblemon's Pokemon carry their own level; here every one is 10.
        pokemon.putInt("Level", 10);
        if (owned) {
            pokemon.putString("PokemonOriginalTrainerType", "PLAYER");
            nbt.putString("Owner", UUID.randomUUID().toString());
        }
        nbt.put("Pokemon", pokemon);
        if (inBattle) {
            nbt.putString("BattleId", UUID.randomUUID().toString());
        }
        return nbt;
    }
}
