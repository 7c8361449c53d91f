package app.material.alloy;

import app.file.Persistence;
import app.material.SolutionType;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.spectrum.SeriesData;
import plot.CurveStyle;
import plot.TraceType;

import java.util.List;

/**
 * représente un mélange issu d'une simple-mixture
 */
public class Mixture extends SimpleSolution {
    private Component[] components;

    /**
     * création d'un mélange à partir des réactions et de ses composants
     */
    public Mixture(Reactions henniez, Reactions kno3, Reactions naSesq, Persistence persistence, Component[] components) {
        super(henniez, kno3, naSesq, persistence);
        // The name is overwritten with the components joined by "_", so the caller's Persistence
        // loses its old name; passing a copy keeps the original.
        persistence.setName(join(components));
        this.components = components;
    }

    /**
     * constructeur qui créer une mixture avec une liste de composant sous un autre type pour les composants
     */
    public Mixture(Reactions henniez, Reactions kno3, Reactions naSesq, Persistence persistence, List<Component> components) {
        this(henniez, kno3, naSesq, persistence, toComponents(components));
    }


    public Mixture(Reactions[] reactions, Persistence persistence, List<Component> components) {
        // The array is indexed by species code minus one, so it needs at least three entries
        // ordered by code.
        this(reactions[SolutionType.Henniez.getCode() - 1], reactions[SolutionType.KNO3.getCode() - 1], reactions[SolutionType.NaSesq.getCode() - 1], persistence, components);
    }

    /**
     * création à partir d'une mixture simple et copier les persistences
     */
    public Mixture(SimpleSolution solution, List<Component> components) {
        // The persistence is copied because the constructor renames it; the simple solution keeps
        // its own name.
        this(solution.getHenniez(), solution.getKno3(), solution.getNaSesq(), solution.source().copy(), components);
    }

    /**
     * Leaves every field null, so matches or toString on such an instance throws until fields are
     * set.
     */
    public Mixture() {
    }


    @Override
    public CurveStyle toSeries(SolutionType type) {
        return new CurveStyle(SeriesData.colorOf(type), 1, TraceType.POINTS);
    }

    @Override
    public boolean sameAs(Object o) {
        if (o instanceof Mixture) {
            return matches((Mixture) o);
        }
        return false;
    }

    /**
     * dans le cas d'un match, on compare simplement que le nom soit le même ou que les éléments qui compose la mixture
     * soit le même.
     */
    public boolean matches(Mixture mixture) {
        // A matching name alone is enough; components and reactions are then not compared.
        if (source().getName().equals(mixture.source().getName())) {
            return true;
        }
        Component[] theirs = mixture.components;
        Component[] mine = components;
        if (mine.length != theirs.length) {
            return false;
        }
        // Components are compared in order, so the same components listed in a different order do
        // not match.
        for (int i = 1; i <= mine.length; i++) {
            if (!theirs[i - 1].matches(mine[i - 1])) {
                return false;
            }
        }
        // The parent check compares names again, so once the names differ this always ends false,
        // even when components match.
        return super.matches(mixture);
    }


    /**
     * Each component is written with its toString, e.g. {Fe 2.0, C 0.5} gives "Fe2_C0.5"; an empty
     * array gives an empty name.
     */
    private static String join(Component[] components) {
        StringBuilder nameBuilder = new StringBuilder();
        int count = 1;
        for (Component component : components) {
            nameBuilder.append(component);
            if (count < components.length) {
                nameBuilder.append("_");
            }
            count++;
        }
        return nameBuilder.toString();
    }

    /**
     * Copies the list into an array keeping iteration order; an empty list gives an empty array.
     */
    private static Component[] toComponents(List<Component> componentList) {
        Component[] components = new Component[componentList.size()];
        int counter = 1;
        for (Component e : componentList) {
            components[counter - 1] = e;
            counter++;
        }
        return components;
    }

}
