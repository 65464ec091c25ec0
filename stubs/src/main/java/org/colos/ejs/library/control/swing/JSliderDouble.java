/*
 * Stand-in for the framework's JSliderDouble, written from what this project calls: a slider
 * over doubles that shows its value, formatted, as its title.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1, value;
  private int ticks;
  private boolean closest;
  private DecimalFormat format;
  private final TitledBorder title = new TitledBorder("");

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
    setBorder(title);
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  /** Number of evenly spaced ticks from minimum to maximum. */
  public void setTicks(int ticks) {
    this.ticks = ticks;
    if (ticks > 1) setMajorTickSpacing(RESOLUTION / (ticks - 1));
    setPaintTicks(ticks > 1);
  }

  /** Snaps the value to the nearest tick. */
  public void setClosest(boolean closest) {
    this.closest = closest;
    setSnapToTicks(closest);
  }

  public void setFormat(DecimalFormat format) {
    this.format = format;
    setDoubleValue(value);
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round((value - minimum) * RESOLUTION / (maximum - minimum)));
    title.setTitle(format == null ? "" : format.format(value));
    repaint();
  }

  /** The title takes the foreground colour too. */
  @Override
  public void setForeground(Color color) {
    super.setForeground(color);
    if (title != null) title.setTitleColor(color);
  }

  public double getDoubleValue() {
    double result = minimum + (maximum - minimum) * getValue() / RESOLUTION;
    if (!closest || ticks < 2) return result;
    double step = (maximum - minimum) / (ticks - 1);
    return minimum + Math.round((result - minimum) / step) * step;
  }
}
