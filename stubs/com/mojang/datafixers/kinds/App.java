// Stand-in for the host's codec library: ties a record field to the record type it belongs to.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
