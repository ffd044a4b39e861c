/*
 * Holds the SurfaceProcessor that outputs are handed to; the reference is final.
 */
package nodes;

import processing.SurfaceProcessor;

public class SurfaceNode {
  public final SurfaceProcessor processor;

  public SurfaceNode(SurfaceProcessor processor) {
    this.processor = processor;
  }
}
