/*
 * Single-method contract: apply receives a vf3 node and an sy buffer.
 */
package unnamed;

public interface Renderer {
    void apply(vf3 vNode, sy buffer);
}
