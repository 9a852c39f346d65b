package com.lordalia.baselibrary.croppylib.util.model

/**
 * Represents what is currently being dragged to adjust crop frame
 */
sealed class DraggingState {

    /**
     * No dragging active
     */
    object Idle : DraggingState()

    /**
     * Whole image is being dragged
     */
    object DraggingBitmap : DraggingState()

    /**
     * An edge of the crop frame is being dragged
     */
    data class DraggingEdge(var edge: Edge) : DraggingState()

    /**
     * A corner of the crop frame is being dragged
     */
    data class DraggingCorner(var corner: Corner) : DraggingState()
}
