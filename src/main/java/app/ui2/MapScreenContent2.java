/*
 * Composes the map screen body inside a constraints-aware box. A column holds a bordered, rounded
 * map area weighted to take the remaining height, then a gap, then the map settings section. The
 * map area places the platform MapView under three groups of controls. Centre and show-all buttons
 * sit at the top end, zoom buttons at the bottom end, and the layer style picker at the bottom
 * start. Actions tied to the MapView are remembered in composer slots and rebuilt when the view
 * instance changes. The state setters are built once. The settings section gets the current value
 * of each shared holder and half the available height.
 */
package app.ui2;

import android.location.Location;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.bits.BitUtils;
import app.border.BorderModifiers;
import app.chat.ui.StateResetAction;
import app.chat.ui.StateSetterLambda;
import app.check.Checks;
import app.compose.function.TernaryFunction;
import app.compose.function.Thunk;
import app.compose.function.UnaryFunction;
import app.db.NamedFile;
import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.graphics.Colors;
import app.graphics.SolidBrush;
import app.iconcache.IconCache;
import app.icons.ControlIcons;
import app.kotlin.unit.UnitResult;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.ConstraintsBoxScope;
import app.layout.SpacedArrangement;
import app.layout.Spacers;
import app.layout.VerticalArrangement;
import app.measure.ConstraintsUtils;
import app.modifier.Alignments;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierMaterializer;
import app.modifier.ModifierRoot;
import app.modifier.UiModifier;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodeSetters;
import app.path.VectorPathBuilder;
import app.policy.LayoutPolicy;
import app.runtime.ComposerConstants;
import app.runtime.ComposerHelpers;
import app.runtime.EmptySlot;
import app.runtime.GroupComposer;
import app.runtime.LocalsMap;
import app.runtime.MutableValue;
import app.shape.RoundedShapes;
import app.theme.Palette;
import app.util4.AppUtils;
import app.util4.CompareUtils;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.osmdroid.views.MapView;

public final class MapScreenContent2 implements TernaryFunction {
  /**
   * Passed straight through to mapSettings.
   */
  public final List markers;
  public final MapView mapView;
  /**
   * Handed to the layer style picker in the bottom-start corner of the map box.
   */
  public final NamedFile layerStyle;
  public final Thunk onCentre;
  public final Thunk onShowAll;
  /**
   * The four boolean holders feed the settings toggles. Each one is read for its current value on
   * every pass that is not skipped. autoCentre is paired with a no-argument Thunk, and the other
   * three with one-argument functions.
   */
  public final MutableValue autoCentre;
  public final MutableValue tiltEnabled;
  public final MutableValue overlayEnabled;
  public final MutableValue trackingEnabled;
  /**
   * Read on each pass and handed to mapSettings along with the peer map and the visible-node set.
   */
  public final MutableValue locationState;
  public final MutableValue peerLocations;
  public final MutableValue visibleNodes;
  /**
   * Holds a Number, which is read as a long for mapSettings.
   */
  public final MutableValue trackColor;

  public MapScreenContent2(List list, MapView mapView, NamedFile mapLayerStyle, Thunk onCentreOnMe, Thunk onShowEveryone, MutableValue autoCentre, MutableValue tiltEnabled, MutableValue overlayEnabled, MutableValue trackingEnabled, MutableValue myLocation, MutableValue peerLocations, MutableValue visibleNodes, MutableValue trackColor) {

    this.markers = list;
    this.mapView = mapView;
    this.layerStyle = mapLayerStyle;
    this.onCentre = onCentreOnMe;
    this.onShowAll = onShowEveryone;
    this.autoCentre = autoCentre;
    this.tiltEnabled = tiltEnabled;
    this.overlayEnabled = overlayEnabled;
    this.trackingEnabled = trackingEnabled;
    this.locationState = myLocation;
    this.peerLocations = peerLocations;
    this.visibleNodes = visibleNodes;
    this.trackColor = trackColor;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    ConstraintsBoxScope boxWithConstrainsScope = (ConstraintsBoxScope) object;
    GroupComposer composer = (GroupComposer) object2;
    int iIntValue = ((Number) object3).intValue();
    Checks.checkNotNullParameter(boxWithConstrainsScope, "$this$BoxWithConstraints");
    // If the scope bits under mask 6 are unset, 4 marks it changed and 2 unchanged. The whole body
    // is skipped only when masking with 19 leaves 18. That means the scope is unchanged, the
    // caller set bit 16, bit 1 is clear, and the composer allows skipping.
    if ((iIntValue & 6) == 0) {
      iIntValue |= composer.changed(boxWithConstrainsScope) ? 4 : 2;
    }
    if ((iIntValue & 19) != 18 || !composer.getSkipping()) {
      long j = boxWithConstrainsScope.constraints;
      // The bounded maximum height is converted to dp by the scope's density, or infinity is used
      // when the height is unbounded. f is half of that value. For example, a height that converts
      // to 800 dp gives f = 400, and an unbounded height makes f infinite as well.
      float fO0 = ConstraintsUtils.hasBoundedHeight(j) ? boxWithConstrainsScope.density.toDp(ConstraintsUtils.getMaxHeight(j)) : Float.POSITIVE_INFINITY;
      float f = fO0 * 0.5f;
      ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
      UiModifier fillElement = (UiModifier) (Object) androidx.compose.foundation.layout.c_2.c;
      VerticalArrangement topArrangement = Arrangements.top;
      HorizontalAlignment startAlignment = Alignments.start;
      // The outer column arranges its children from the top and aligns them to the start.
      ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
      int i = composer.compoundKeyHash;
      LocalsMap localsMap = composer.currentCompositionLocalMap();
      UiModifier modifierC = ModifierMaterializer.materialize(composer, fillElement);
      NodeFactory nodeFactory = UiNodeSetters.factory;
      // Each layout node follows the same order. It starts the node, creates it on first insertion
      // or reuses the existing one, then sets the measure policy, locals, key hash and modifier.
      // Every startReusableNode here must later be closed by an end(true), innermost node first.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
      ComposerHelpers.set(composer, setMeasurePolicy, columnPolicy);
      NodeSetter setLocals = UiNodeSetters.setLocals;
      ComposerHelpers.set(composer, setLocals, localsMap);
      NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
      // The key hash is written only on insertion or when the remembered value differs from the
      // current hash.
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i)) {
        BitUtils.applyKeyHash(i, composer, i, setKeyHash);
      }
      NodeSetter setModifier = UiNodeSetters.setModifier;
      ComposerHelpers.set(composer, setModifier, modifierC);
      UiModifier modifierD = (UiModifier) (Object) androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f);
      if (1.0f <= 0.0d) {
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
      }
      // A weight of 1 with fill set lets the map area take the column height left over by the gap
      // and the settings.
      UiModifier modifierI = modifierD.then(new LayoutWeightElement(1.0f, true));
      float fP = 8;
      // Clips to an 8-unit rounded shape, then draws a 1-unit border with the same shape so the
      // border follows the clipped corners.
      UiModifier modifierG = BorderModifiers.border(AppScaffold.clip(modifierI, RoundedShapes.rounded(fP)), 1, Palette.borderColor, RoundedShapes.rounded(fP));
      // Box children sit at the top start unless they set their own alignment, which each of the
      // three control groups does.
      LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
      int i2 = composer.compoundKeyHash;
      LocalsMap localsMap2 = composer.currentCompositionLocalMap();
      UiModifier modifierC2 = ModifierMaterializer.materialize(composer, modifierG);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerHelpers.set(composer, setMeasurePolicy, boxPolicy);
      ComposerHelpers.set(composer, setLocals, localsMap2);
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i2)) {
        BitUtils.applyKeyHash(i2, composer, i2, setKeyHash);
      }
      ComposerHelpers.set(composer, setModifier, modifierC2);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      composer.startReplaceGroup(406196339);
      MapView mapView = this.mapView;
      // The map factory is rebuilt when a different MapView instance arrives, so AndroidView
      // receives a factory bound to the current view.
      boolean zH = composer.changedInstance(mapView);
      Object objK = composer.rememberedValue();
      EmptySlot emptySlot = ComposerConstants.EMPTY;
      if (zH || objK == emptySlot) {
        objK = new MapViewFactory(1, mapView);
        composer.updateRememberedValue(objK);
      }
      UnaryFunction function1 = (UnaryFunction) objK;
      composer.end(false);
      // The map is emitted first in the box, so the control groups emitted after it are drawn on
      // top.
      AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) (Object) function1, (androidx.compose.ui.Modifier) (Object) fillElement, null,
          (androidx.compose.runtime.Composer) (Object) composer, 48, 4);
      UiModifier modifierF = (UiModifier) (Object) androidx.compose.foundation.layout.b_2.f(boxScope.align((androidx.compose.ui.Modifier) (Object) modifierRoot, (androidx.compose.ui.Alignment) (Object) Alignments.topEnd), fP);
      // The first controls column, spaced 8 apart and aligned to the top-end corner of the box.
      ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(fP), startAlignment, composer, 6);
      int i3 = composer.compoundKeyHash;
      LocalsMap localsMap3 = composer.currentCompositionLocalMap();
      UiModifier modifierC3 = ModifierMaterializer.materialize(composer, modifierF);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerHelpers.set(composer, setMeasurePolicy, columnPolicy2);
      ComposerHelpers.set(composer, setLocals, localsMap3);
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i3)) {
        BitUtils.applyKeyHash(i3, composer, i3, setKeyHash);
      }
      ComposerHelpers.set(composer, setModifier, modifierC3);
      // The centre action is passed through as given and is not remembered here.
      ByteUtils.mapButton(AppUtils.getMyLocationIcon(), "Centre on me", this.onCentre, null, composer, 48, 8);
      VectorImage zoomOutMapIcon = IconCache.zoomOutMap;
      // Builds the icon once and caches it.
      if (zoomOutMapIcon == null) {
        VectorBuilder vectorBuilder = new VectorBuilder("Outlined.ZoomOutMap", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.black);
        VectorPathBuilder path = new VectorPathBuilder(4);
        // Four closed subpaths, one for each corner of the 24-unit viewport, drawn with a black
        // solid brush.
        path.moveTo(15.0f, 3.0f);
        path.lineToRelative(2.3f, 2.3f);
        path.lineToRelative(-2.89f, 2.87f);
        path.lineToRelative(1.42f, 1.42f);
        path.lineTo(18.7f, 6.7f);
        path.lineTo(21.0f, 9.0f);
        path.lineTo(21.0f, 3.0f);
        path.horizontalLineToRelative(-6.0f);
        path.close();
        path.moveTo(3.0f, 9.0f);
        path.lineToRelative(2.3f, -2.3f);
        path.lineToRelative(2.87f, 2.89f);
        path.lineToRelative(1.42f, -1.42f);
        path.lineTo(6.7f, 5.3f);
        path.lineTo(9.0f, 3.0f);
        path.lineTo(3.0f, 3.0f);
        path.verticalLineToRelative(6.0f);
        path.close();
        path.moveTo(9.0f, 21.0f);
        path.lineToRelative(-2.3f, -2.3f);
        path.lineToRelative(2.89f, -2.87f);
        path.lineToRelative(-1.42f, -1.42f);
        path.lineTo(5.3f, 17.3f);
        path.lineTo(3.0f, 15.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(6.0f);
        path.close();
        path.moveTo(21.0f, 15.0f);
        path.lineToRelative(-2.3f, 2.3f);
        path.lineToRelative(-2.87f, -2.89f);
        path.lineToRelative(-1.42f, 1.42f);
        path.lineToRelative(2.89f, 2.87f);
        path.lineTo(15.0f, 21.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineToRelative(-6.0f);
        path.close();
        VectorBuilder.addPath(vectorBuilder, path.nodes, brush);
        zoomOutMapIcon = vectorBuilder.build();
        // The cache is a static field, so later compositions reuse this image instead of building
        // it again.
        IconCache.zoomOutMap = zoomOutMapIcon;
      }
      ByteUtils.mapButton(zoomOutMapIcon, "Show everyone on the map", this.onShowAll, null, composer, 48, 8);
      // Closes the top-end controls column.
      composer.end(true);
      UiModifier modifierF2 = (UiModifier) (Object) androidx.compose.foundation.layout.b_2.f(boxScope.align((androidx.compose.ui.Modifier) (Object) modifierRoot, (androidx.compose.ui.Alignment) (Object) Alignments.bottomEnd), fP);
      // A second column, spaced 8 apart, holds the zoom buttons at the bottom-end corner.
      ColumnPolicy columnPolicy3 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(fP), startAlignment, composer, 6);
      int i4 = composer.compoundKeyHash;
      LocalsMap localsMap4 = composer.currentCompositionLocalMap();
      UiModifier modifierC4 = ModifierMaterializer.materialize(composer, modifierF2);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerHelpers.set(composer, setMeasurePolicy, columnPolicy3);
      ComposerHelpers.set(composer, setLocals, localsMap4);
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i4)) {
        BitUtils.applyKeyHash(i4, composer, i4, setKeyHash);
      }
      ComposerHelpers.set(composer, setModifier, modifierC4);
      VectorImage zoomInIcon = ControlIcons.zoomInIcon();
      // Zoom in and zoom out each remember their own action, kinds 2 and 3. Each is rebuilt only
      // when the MapView instance changes.
      composer.startReplaceGroup(-2012584954);
      boolean zH2 = composer.changedInstance(mapView);
      Object objK2 = composer.rememberedValue();
      if (zH2 || objK2 == emptySlot) {
        objK2 = new ZoomAction(2, mapView);
        composer.updateRememberedValue(objK2);
      }
      Thunk zoomIn = (Thunk) objK2;
      composer.end(false);
      ByteUtils.mapButton(zoomInIcon, "Zoom in", zoomIn, null, composer, 48, 8);
      VectorImage zoomOutIcon = CompareUtils.zoomOutIcon();
      composer.startReplaceGroup(-2012581689);
      boolean zH3 = composer.changedInstance(mapView);
      Object objK3 = composer.rememberedValue();
      if (zH3 || objK3 == emptySlot) {
        objK3 = new ZoomAction(3, mapView);
        composer.updateRememberedValue(objK3);
      }
      Thunk zoomOut = (Thunk) objK3;
      composer.end(false);
      ByteUtils.mapButton(zoomOutIcon, "Zoom out", zoomOut, null, composer, 48, 8);
      // Closes the zoom column. The next end(true) closes the map box.
      composer.end(true);
      // The layer picker is aligned to the bottom-start corner of the map box.
      UiModifier modifierJ = (UiModifier) (Object) androidx.compose.foundation.layout.b_2.j(boxScope.align((androidx.compose.ui.Modifier) (Object) modifierRoot, (androidx.compose.ui.Alignment) (Object) Alignments.bottomStart), fP, 0.0f, 64, fP, 2);
      ByteUtils.layerStylePicker(this.layerStyle, modifierJ, null, composer, 0, 4);
      composer.end(true);
      // The spacer is emitted after the map box has been closed, so it sits between the box and
      // the settings in the outer column.
      Spacers.spacer(composer, (UiModifier) (Object) androidx.compose.foundation.layout.c_2.f(modifierRoot, fP));
      MutableValue mutableState11 = this.autoCentre;
      boolean zBooleanValue = ((Boolean) mutableState11.getValue()).booleanValue();
      // The state actions below are remembered only when their slot is empty. They are built on
      // the first pass and reused afterwards without any check on the holders.
      composer.startReplaceGroup(1219034339);
      Object objK4 = composer.rememberedValue();
      if (objK4 == emptySlot) {
        // autoCentre gets a Thunk rather than a one-argument setter like the other holders.
        objK4 = new StateResetAction(23, mutableState11);
        composer.updateRememberedValue(objK4);
      }
      Thunk resetAutoCentre = (Thunk) objK4;
      composer.end(false);
      MutableValue mutableState13 = this.tiltEnabled;
      boolean zBooleanValue2 = ((Boolean) mutableState13.getValue()).booleanValue();
      composer.startReplaceGroup(1219039163);
      Object objK5 = composer.rememberedValue();
      if (objK5 == emptySlot) {
        objK5 = new StateSetterLambda(12, mutableState13);
        composer.updateRememberedValue(objK5);
      }
      UnaryFunction setTilt = (UnaryFunction) objK5;
      composer.end(false);
      MutableValue mutableState15 = this.overlayEnabled;
      boolean zBooleanValue3 = ((Boolean) mutableState15.getValue()).booleanValue();
      composer.startReplaceGroup(1219042267);
      Object objK6 = composer.rememberedValue();
      if (objK6 == emptySlot) {
        objK6 = new StateSetterLambda(13, mutableState15);
        composer.updateRememberedValue(objK6);
      }
      UnaryFunction function12 = (UnaryFunction) objK6;
      composer.end(false);
      MutableValue mutableState16 = this.trackingEnabled;
      boolean zBooleanValue4 = ((Boolean) mutableState16.getValue()).booleanValue();
      composer.startReplaceGroup(1219045468);
      Object objK7 = composer.rememberedValue();
      if (objK7 == emptySlot) {
        objK7 = new StateSetterLambda(14, mutableState16);
        composer.updateRememberedValue(objK7);
      }
      UnaryFunction function13 = (UnaryFunction) objK7;
      composer.end(false);
      // Location, peer map and visible set are read as plain values for this pass.
      Location location = (Location) this.locationState.getValue();
      Map map = (Map) this.peerLocations.getValue();
      MutableValue mutableState3 = this.visibleNodes;
      Set set = (Set) mutableState3.getValue();
      composer.startReplaceGroup(1219052216);
      Object objK8 = composer.rememberedValue();
      if (objK8 == emptySlot) {
        objK8 = new StateSetterLambda(15, mutableState3);
        composer.updateRememberedValue(objK8);
      }
      UnaryFunction setVisibleNodes = (UnaryFunction) objK8;
      composer.end(false);
      composer.startReplaceGroup(1219054240);
      boolean zH4 = composer.changedInstance(mapView);
      Object objK9 = composer.rememberedValue();
      if (zH4 || objK9 == emptySlot) {
        // This callback captures the MapView along with the visible-node and overlay holders.
        // Unlike the plain setters, it is keyed on the map instance.
        objK9 = new MapScreenLambda(mapView, mutableState3, mutableState15, 2);
        composer.updateRememberedValue(objK9);
      }
      UnaryFunction mapScreenLambda16 = (UnaryFunction) objK9;
      composer.end(false);
      // mapSettings receives each flag with its action, the half height f, the location, markers,
      // peer map and visible set, and the track colour as a long.
      MeshRadioSettings.mapSettings(zBooleanValue, resetAutoCentre, f, zBooleanValue2, setTilt, zBooleanValue3, function12, zBooleanValue4, function13, location, this.markers, map, set, setVisibleNodes, mapScreenLambda16, ((Number) this.trackColor.getValue()).longValue(), composer, 102260784);
      // Closes the outer column.
      composer.end(true);
    } else {
      // On a skipped pass the composer keeps the previous output of this group.
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }
}
