// Stands in for the Live2D renderer's definitions (the model folders the app names).
package com.lordalia.baselibrary.live2d;

public class LAppDefine {
    public enum ModelDir {
        KISEKAE("kisekae"),
        MARIA("maria");

        private final String dirName;

        ModelDir(String dirName) {
            this.dirName = dirName;
        }

        public String getDirName() {
            return dirName;
        }
    }
}
