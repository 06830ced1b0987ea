// Stands for a media extractor's marker interface for outputs it can be given.
package yf;

public interface d_2 {}
