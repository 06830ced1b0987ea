// Stands for Datadog's SDK context handed to an uploader with each batch.
package Va;

public class a_2 {}
