package io.welbetia.spiap.processor;

import io.welbetia.spiap.api.Services;
import io.welbetia.spiap.processor._3rdparty.io.welbetia.aptk.tools.AnnotationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

public class ServicesWrapper {

    /**
     * Private constructor.
     *
     * @param annotatedElement element annotated with {@link io.welbetia.spiap.api.Services}
     */
    private ServicesWrapper(Element annotatedElement) {
        this.annotatedElement = annotatedElement;
        // Only reached through wrap(Element) after isAnnotated succeeded, so the annotation is
        // present on the element.
        this.annotationMirror = AnnotationUtils.getAnnotationMirror(annotatedElement, Services.class);
    }

    /**
     * Private constructor.
     *
     * @param element the annotated element, may be null
     * @param annotationMirror the annotation mirror to wrap
     */
    private ServicesWrapper(Element element, AnnotationMirror annotationMirror) {
        this.annotatedElement = element;
        this.annotationMirror = annotationMirror;
    }

    private final Element annotatedElement;

    public Element _annotatedElement() {
        return this.annotatedElement;
    }

    private final AnnotationMirror annotationMirror;

    public AnnotationMirror _annotationMirror() {
        return this.annotationMirror;
    }


    /**
     * Array of the AnnotationMirrors of the value attribute.
     *
     * @return array of AnnotationMirror
     */
    public AnnotationMirror[] valueAsAnnotationMirrorArray() {
        List<AnnotationMirror> result = new ArrayList<AnnotationMirror>();

        // The value attribute holds nested annotations, so each entry is cast to an
        // AnnotationMirror. Reading it with defaults still gives a list when the attribute is not
        // written out, and an empty list gives an empty array.
        for (AnnotationValue currentValue : ((List<AnnotationValue>) AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "value").getValue())) {
            result.add((AnnotationMirror) currentValue.getValue());
        }

        return result.toArray(new AnnotationMirror[result.size()]);

    }

    /**
     * List of ServiceWrapper.
     *
     * @return list of ServiceWrapper
     */
    public ServiceWrapper[] value() {
        List<ServiceWrapper> result = new ArrayList<ServiceWrapper>();

        for (AnnotationValue currentValue : ((List<AnnotationValue>) AnnotationUtils.getAnnotationValueOfAttributeWithDefaults(annotationMirror, "value").getValue())) {
            // Each nested annotation keeps this wrapper's element. For a wrapper made from a
            // mirror alone, that element is null.
            result.add(ServiceWrapper.wrap(annotatedElement, (AnnotationMirror) currentValue.getValue()));
        }

        return result.toArray(new ServiceWrapper[result.size()]);

    }


    public static boolean isAnnotated(Element element) {
        return element != null && element.getAnnotation(Services.class) != null;
    }

    /**
     * Wraps element.
     *
     * @param element element to wrap. Has to be annotated with {@link io.welbetia.spiap.api.Services}
     * @return ServicesWrapper wrapping element. Is null if element is not annotated with {@link io.welbetia.spiap.api.Services}
     */
    public static ServicesWrapper wrap(Element element) {
        // Returns null rather than throwing, both for a null element and for one without the
        // annotation. Callers must check the result.
        return (isAnnotated(element)) ? new ServicesWrapper(element) : null;
    }

    /**
     * Wraps annotation mirror.
     *
     * @param annotationMirror annotationmirror to wrap.
     * @return ServicesWrapper wrapping the annotation mirror.

     */
    public static ServicesWrapper wrap(AnnotationMirror annotationMirror) {
        // Has no element, so _annotatedElement() returns null here.
        return new ServicesWrapper(null, annotationMirror);
    }

    public static ServicesWrapper wrap(Element element, AnnotationMirror annotationMirror) {
        return new ServicesWrapper(element, annotationMirror);
    }
}
