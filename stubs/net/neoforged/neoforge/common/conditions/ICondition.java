// Stand-in for the host (NeoForge): a condition for loading a data file; the stand-in writes none.
package net.neoforged.neoforge.common.conditions;

public interface ICondition {
}
