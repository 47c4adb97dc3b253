package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodes {

    /**
     * Creates a {@link RenderNode}
     *
     * @param name The debug name.
     */
    public static RenderNode createRenderNode(String name) {
        // The name is used only for debugging.
        return new RenderNode(name);
    }
}
