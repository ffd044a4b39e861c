package futures;

import java.util.concurrent.CompletableFuture;

/** A future that holds a value once it is complete. */
public class PendingResult extends CompletableFuture<Object> {}
