// Stand-in for the host's codec library: the fields of a record codec, gathered one by one.
package com.mojang.datafixers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class Products {
    public static final class P1<F, T1> {
        private final List<RecordCodecBuilder<?, ?>> fields = new ArrayList<>();

        public P1(RecordCodecBuilder<?, ?> first) {
            fields.add(first);
        }

        public <T2> P2<F, T1, T2> and(App<F, T2> second) {
            return new P2<>(fields, (RecordCodecBuilder<?, ?>) second);
        }
    }

    public static final class P2<F, T1, T2> {
        private final List<RecordCodecBuilder<?, ?>> fields;

        P2(List<RecordCodecBuilder<?, ?>> first, RecordCodecBuilder<?, ?> second) {
            fields = new ArrayList<>(first);
            fields.add(second);
        }

        /** The constructor is not needed to encode; the result writes every field in order. */
        @SuppressWarnings("unchecked")
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> constructor) {
            return (App<F, R>) new RecordCodecBuilder<R, R>(
                    (record, json) -> fields.forEach(field -> field.encodeField(record, json)), Function.identity());
        }
    }

    private Products() { }
}
