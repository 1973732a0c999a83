/*
 * Pairs one Service annotation mirror with the element it annotates; instances come from the
 * static wrap factory, and both final fields are returned exactly as given.
 */
package io.welbetia.spiap.processor;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;

public class ServiceWrapper {

    /**
     * Private constructor.
     *
     * @param element the annotated element, may be null
     * @param annotationMirror the annotation mirror to wrap
     */
    private ServiceWrapper(Element element, AnnotationMirror annotationMirror) {
        this.annotatedElement = element;
        this.annotationMirror = annotationMirror;
    }

    /**
     * Null when the wrapper is built from a bare mirror, as the test wrappedMirrorHasNoElement
     * shows for entries of a wrapped Services mirror.
     */
    private final Element annotatedElement;

    public Element _annotatedElement() {
        return this.annotatedElement;
    }

    private final AnnotationMirror annotationMirror;

    public AnnotationMirror _annotationMirror() {
        return this.annotationMirror;
    }

    /**
     * Neither argument is checked, so a null mirror yields a wrapper holding null.
     */
    public static ServiceWrapper wrap(Element element, AnnotationMirror annotationMirror) {
        return new ServiceWrapper(element, annotationMirror);
    }
}
