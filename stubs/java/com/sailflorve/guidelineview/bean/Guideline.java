// Stand-in for the guide overlay library's com.sailflorve.guidelineview.bean.Guideline, which no registry here
// serves: one highlighted view, the guide view shown beside it, where (direction) and the hole's shape.
// Directions, relative to the highlighted view: 0 left, 1 above, 2 right, 3 below, 4 above-left, 5 above-right,
// 6 below-left, 7 below-right (any other value: below). Shapes: 0 rectangle, 1 oval (any other: rectangle).
package com.sailflorve.guidelineview.bean;

import android.view.View;

public class Guideline {
    public final View highlight;
    public final View guideView;
    public final int direction;
    public final int shapeType;

    private Guideline(Builder builder) {
        highlight = builder.highlight;
        guideView = builder.guideView;
        direction = builder.direction;
        shapeType = builder.shapeType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View highlight;
        private View guideView;
        private int direction = 3;
        private int shapeType;

        public Builder setHighlight(View highlight) {
            this.highlight = highlight;
            return this;
        }

        public Builder setGuideView(View guideView) {
            this.guideView = guideView;
            return this;
        }

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setShapeType(int shapeType) {
            this.shapeType = shapeType;
            return this;
        }

        public Guideline build() {
            return new Guideline(this);
        }
    }
}
