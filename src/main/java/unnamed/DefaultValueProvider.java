/*
 * Produces one preset value per kind code when invoked: nulls, Unit, shared singletons, freshly
 * built small objects, serializers and descriptors, or an IllegalStateException for two missing
 * composition locals. Kinds 0 through 28 each have a case. Any other kind, 29 included, returns a
 * list serializer for WireOp. Several cases build new objects on each call rather than sharing
 * one.
 */
package unnamed;

import android.graphics.PathMeasure;

import health.hms.sync.PlanCatalogue;
import health.hms.sync.PlanOption;
import health.hms.sync.PullResult;
import health.hms.sync.PulledOp;
import health.hms.sync.PushBody;
import health.hms.sync.WireOp;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DefaultValueProvider implements ComposableAction {
    public final byte kind;

    /**
     * The first argument is not stored. Both constructors keep only the kind, so the same code
     * picks the same branch either way.
     */
    public DefaultValueProvider(Object pad, byte kind) {
        this.kind = kind;
    }

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (k) {
            case 0: return null;
            // A new DpValue is created on every call, so callers never share this instance.
            case 1: return new DpValue(48.0f);
            case 2: return unit;
            case 3: return unit;
            case 4: return EmptyConfig.INSTANCE;
            case 5: return EmptySettings.INSTANCE;
            case 6: return EmptyOptions.INSTANCE;
            case 7: return EmptyParameters.INSTANCE;
            case 8: return MapWrapperSerializer.INSTANCE;
            case 9: return new IntBox(3);
            case 10: return new IndexPair(0, 0);
            case 11: return null;
            // Kinds 12 and 14 throw instead of returning, so reading such a value without a
            // provider fails with a message naming the local.
            case 12: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13: {
                RegistryEntry entry = LocalRegistry.INSTANCE;
                return ActionKeys.FALLBACK;
            }
            case 14: throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 15: return EmptyLocalMap.INSTANCE;
            case 16: return new RegistryHolder();
            case 17: {
                // Each call builds a new serializers module with a contextual serializer for
                // RegisteredType, served by SerializerProvider kind 26.
                ModuleBuilder builder = new ModuleBuilder((byte) 10);
                SerializerProvider provider = new SerializerProvider((byte) 26);
                builder.contextual(ClassRefs.kotlinClass(RegisteredType.class), provider);
                return builder.build();
            }
            case 18: {
                float singleUnit = SizeDefaults.BASE;
                return ShapeDefaults.DEFAULT;
            }
            case 19: {
                // The scope is passed to cancelScope with a null cause before it is returned, so
                // callers receive it in that state.
                ContextScope r = ResultContract.createScope(EmptyContext.INSTANCE);
                ResultContract.cancelScope(r, null);
                return r;
            }
            case 20: {
                FixedSizeSpec unitKind = FixedSizeSpec.OBJECT;
                boolean isClassKind = unitKind == FixedSizeSpec.CLASS;
                // The blank-name and CLASS-kind checks guard the descriptor build. With the
                // literal name "kotlin.Unit", the blank check does not fail.
                if (StringChecks.isBlank("kotlin.Unit")) {
                    Errors.fail("Blank serial names are prohibited");
                    return null;
                } else {
                    if (!isClassKind) {
                        FixedSizeSpec kind = unitKind;
                        DescriptorBuilder r = new DescriptorBuilder("kotlin.Unit");
                        // The descriptor takes its element count from the builder's collected
                        // names and gets an empty descriptor list.
                        return new BuiltDescriptor("kotlin.Unit", kind, r.elementNames.size(),
                                ArrayOps.toList(new SerialDescriptor[0]), r);
                    }
                    Errors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
            }
            case 21: {
                ContextData ctx = new ContextData();
                return new ContextHolder(ctx);
            }
            case 22: return new NodeCollection();
            case 23: return new PathMeasurer(new PathMeasure());
            case 24: return null;
            case 25: {
                PlanCatalogue.Companion comp = PlanCatalogue.Companion;
                // Kinds 25, 28 and the default each build a new list serializer over a different
                // element serializer.
                return new ListOfSerializer(PlanOption.$serializer.INSTANCE, (byte) 0);
            }
            case 26: {
                DispatcherHolder defaultValues = DispatcherRegistry.INSTANCE;
                return DispatcherDefaults.DEFAULT;
            }
            case 27: return null;
            case 28: {
                PullResult.Companion comp = PullResult.Companion;
                return new ListOfSerializer(PulledOp.$serializer.INSTANCE, (byte) 0);
            }
            default: {
                PushBody.Companion comp = PushBody.Companion;
                return new ListOfSerializer(WireOp.$serializer.INSTANCE, (byte) 0);
            }
        }
    }
}
