// Stand-in for the host's codec library: writes a value as JSON, and nothing more.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    JsonElement encode(A value);

    default MapCodec<A> fieldOf(String name) {
        return (value, json) -> json.add(name, encode(value));
    }
}
