/*
 * Payload that wraps a NodeValue: createNode builds a ValueNode holding it, updateNode writes it
 * into an existing ValueNode, and equality follows the wrapped value.
 */
package unnamed;

final class NodeValueWrapper extends AbstractPayload {

    public final NodeValue value;

    public NodeValueWrapper(NodeValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        NodeValueWrapper wrapper = other instanceof NodeValueWrapper ? (NodeValueWrapper) other : null;
        return wrapper != null && this.value.equals(wrapper.value);
    }

    @Override
    public final BaseScrollNode createNode() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void updateNode(BaseScrollNode node) {
        ((ValueNode) node).value = this.value;
    }

    @Override
    public final int hashCode() {
        int result = this.value.hashCode();
        // Boolean.hashCode(false) is the constant 1237, so the hash is 31 times the value's hash
        // plus 1237.
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }
}
