// Stand-in for the host's codec library: builds a record's codec from its fields; encodes only.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    /** Writes this field of the record into the JSON object. */
    @SuppressWarnings("unchecked")
    public void encodeField(Object record, JsonObject into) {
        codec.encode(getter.apply((O) record), into);
    }

    @SuppressWarnings("unchecked")
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        // The real library's mapCodec also decodes. This stub only encodes: it returns the
        // record's field writer and never uses the constructor.
        RecordCodecBuilder<O, O> record = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return record.codec;
    }

    public static final class Mu<O> {
        private Mu() { }
    }

    public static final class Instance<O> {
        public <F1> Products.P1<Mu<O>, F1> group(App<Mu<O>, F1> field) {
            return new Products.P1<>((RecordCodecBuilder<?, ?>) field);
        }
    }
}
