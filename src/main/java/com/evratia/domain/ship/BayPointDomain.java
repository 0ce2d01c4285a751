package com.evratia.domain.ship;

/**
 * 베이영역에 대한 좌표 표시
 */
public class BayPointDomain {
    /**
     * Corner coordinates of a bay area. Each is set on its own, and all start at 0.
     */
    private int leftTopX;
    private int leftTopY;
    private int rightBotX;
    private int rightBotY;

    /**
     * @return the leftTopX
     */
    public int getLeftTopX() {
        return leftTopX;
    }

    /**
     * @return the leftTopY
     */
    public int getLeftTopY() {
        return leftTopY;
    }

    /**
     * @return the rightBotX
     */
    public int getRightBotX() {
        return rightBotX;
    }

    /**
     * @return the rightBotY
     */
    public int getRightBotY() {
        return rightBotY;
    }

    /**
     * @param leftTopX
     *            the leftTopX to set
     */
    public void setLeftTopX(int leftTopX) {
        this.leftTopX = leftTopX;
    }

    /**
     * @param leftTopY
     *            the leftTopY to set
     */
    public void setLeftTopY(int leftTopY) {
        this.leftTopY = leftTopY;
    }

    /**
     * @param rightBotX
     *            the rightBotX to set
     */
    public void setRightBotX(int rightBotX) {
        this.rightBotX = rightBotX;
    }

    /**
     * @param rightBotY
     *            the rightBotY to set
     */
    public void setRightBotY(int rightBotY) {
        this.rightBotY = rightBotY;
    }

    /**
     * Prints the four values in field order. For example, left-top (10,20) and right-bottom
     * (110,80) print as "BayPointDomain (10,20,110,80)".
     */
    @Override
    public String toString() {
        StringBuilder strb = new StringBuilder();
        strb.append("BayPointDomain (").append(leftTopX).append(",").append(leftTopY).append(",").append(rightBotX)
                .append(",").append(rightBotY).append(")");
        return strb.toString();
    }

}
