// Stands for a media extractor's track output that discards what it is given.
package l3;

public final class k_2 implements H_2 {}
