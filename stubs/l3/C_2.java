// Stands for a media extractor's seek map.
package l3;

public interface C_2 {}
