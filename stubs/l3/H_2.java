// Stands for a media extractor's track output.
package l3;

public interface H_2 {}
