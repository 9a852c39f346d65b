/*
 * Turns SVG path data text into an android.graphics.Path. parsePath splits the text at command
 * letters and remembers the last command. It hands each run of argument text to applySegment,
 * which reads up to six numbers and appends the matching Path call. applySegment also tracks the
 * pen position and the start of the current subpath across calls, so segments must be applied in
 * text order. The first Path built is cached and copied on later calls.
 */
package svga.data

import android.graphics.Path
import svga.util.PathPoint
import java.util.StringTokenizer

class SvgPathParser(originValue: String) {
    /**
     * Commas become spaces at construction, so "10,20" splits like "10 20".
     */
    private val pathData: String
    private var cachedPath: Path? = null
    /**
     * This is the absolute pen position, needed to follow relative commands. subpathStart is where
     * the last M or m landed, and Z or z put the pen back there.
     */
    private var currentPoint = PathPoint(0F, 0F, 0F)
    private var subpathStart = PathPoint(0F, 0F, 0F)

    init {
        pathData = if (originValue.contains(",")) {
            originValue.replace(",", " ")
        } else {
            originValue
        }
    }

    /**
     * Numbers fill x1, y1, x2, y2, x3 and y3 in order; extras are ignored and missing ones stay 0.
     * A token that is not a float stops reading but keeps the numbers already read.
     */
    private fun applySegment(finalPath: Path, method: String, args: StringTokenizer) {
        var index = 0
        var x1 = 0F
        var y1 = 0F
        var x2 = 0F
        var y2 = 0F
        var x3 = 0F
        var y3 = 0F
        try {
            while (args.hasMoreTokens()) {
                val s: String = args.nextToken()
                if (s.isEmpty()) {
                    continue
                }
                if (index == 0) {
                    x1 = s.toFloat()
                }
                if (index == 1) {
                    y1 = s.toFloat()
                }
                if (index == 2) {
                    x2 = s.toFloat()
                }
                if (index == 3) {
                    y2 = s.toFloat()
                }
                if (index == 4) {
                    x3 = s.toFloat()
                }
                if (index == 5) {
                    y3 = s.toFloat()
                }
                index++
            }
        } catch (e: Exception) {
        }
        var point = currentPoint
        if (method == "M") {
            finalPath.moveTo(x1, y1)
            point = PathPoint(x1, y1, 0F)
            subpathStart = point
        } else if (method == "m") {
            finalPath.rMoveTo(x1, y1)
            // From (3, 4), "m 10 5" leaves the pen at (13, 9).
            point = PathPoint(point.x + x1, point.y + y1, 0F)
            subpathStart = point
        }
        if (method == "L") {
            finalPath.lineTo(x1, y1)
            point = PathPoint(x1, y1, 0F)
        } else if (method == "l") {
            finalPath.rLineTo(x1, y1)
            point = PathPoint(point.x + x1, point.y + y1, 0F)
        }
        if (method == "C") {
            finalPath.cubicTo(x1, y1, x2, y2, x3, y3)
            point = PathPoint(x3, y3, 0F)
        } else if (method == "c") {
            finalPath.rCubicTo(x1, y1, x2, y2, x3, y3)
            point = PathPoint(point.x + x3, point.y + y3, 0F)
        }
        if (method == "Q") {
            finalPath.quadTo(x1, y1, x2, y2)
            point = PathPoint(x2, y2, 0F)
        } else if (method == "q") {
            finalPath.rQuadTo(x1, y1, x2, y2)
            point = PathPoint(point.x + x2, point.y + y2, 0F)
        }
        if (method == "H") {
            // H keeps the current y: from (13, 9), "H 7" draws to (7, 9).
            finalPath.lineTo(x1, point.y)
            point = PathPoint(x1, point.y, 0F)
        } else if (method == "h") {
            finalPath.rLineTo(x1, 0F)
            point = PathPoint(point.x + x1, point.y, 0F)
        }
        if (method == "V") {
            // The single number of V or v was stored in x1, so it serves as the y value.
            finalPath.lineTo(point.x, x1)
            point = PathPoint(point.x, x1, 0F)
        } else if (method == "v") {
            finalPath.rLineTo(0F, x1)
            point = PathPoint(point.x, point.y + x1, 0F)
        }
        if (method == "Z") {
            finalPath.close()
            point = subpathStart
        } else if (method == "z") {
            finalPath.close()
            point = subpathStart
        }
        currentPoint = point
    }

    fun parsePath(toPath: Path) {
        cachedPath?.let {
            toPath.set(it)
            return
        }
        val path = Path()
        // Command letters come back as their own tokens; the text between them holds the arguments
        val tokenizer = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true)
        var method = ""
        while (tokenizer.hasMoreTokens()) {
            val segment: String = tokenizer.nextToken()
            if (segment.isEmpty()) {
                continue
            }
            if (PathCommands.commands().contains(segment)) {
                if (segment == "Z" || segment == "z") {
                    // Z takes no arguments, so it is applied at once; otherwise it would need
                    // argument text after it to run.
                    applySegment(path, segment, StringTokenizer("", ""))
                }
                method = segment
                continue
            }
            // Argument text uses the last command seen; before any command, method is empty and
            // nothing is appended.
            applySegment(path, method, StringTokenizer(segment, " "))
        }
        cachedPath = path
        toPath.set(path)
    }
}
