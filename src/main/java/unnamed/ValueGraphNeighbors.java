/*
 * Reads the predecessor or successor nodes of a node from a Guava ValueGraph and returns the
 * graph's own result as a raw Iterable.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public abstract class ValueGraphNeighbors {
    public static Iterable predecessors(ValueGraph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable successors(ValueGraph graph, Object node) {
        return graph.successors(node);
    }

}
