// Stand-in for a bundled third-party helper: the two calls ServicesWrapper makes, on javax.lang.model.
package io.welbetia.spiap.processor._3rdparty.io.welbetia.aptk.tools;

import java.lang.annotation.Annotation;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;

public class AnnotationUtils {

    public static AnnotationMirror getAnnotationMirror(Element element, Class<? extends Annotation> annotationType) {
        for (AnnotationMirror annotationMirror : element.getAnnotationMirrors()) {
            TypeElement type = (TypeElement) annotationMirror.getAnnotationType().asElement();
            if (type.getQualifiedName().contentEquals(annotationType.getCanonicalName())) {
                return annotationMirror;
            }
        }
        return null;
    }

    public static AnnotationValue getAnnotationValueOfAttributeWithDefaults(AnnotationMirror annotationMirror, String key) {
        for (ExecutableElement method : ElementFilter.methodsIn(annotationMirror.getAnnotationType().asElement().getEnclosedElements())) {
            if (method.getSimpleName().contentEquals(key)) {
                AnnotationValue value = annotationMirror.getElementValues().get(method);
                return value != null ? value : method.getDefaultValue();
            }
        }
        return null;
    }
}
